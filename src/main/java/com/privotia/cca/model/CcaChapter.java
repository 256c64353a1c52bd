/*
 * Plain holder for one row of CcaChapters: CcaChapterDao fills id, title and summary, and
 * CcaChapterAdapter shows title and summary. A new instance has id 0 and null strings.
 */
package com.privotia.cca.model;

public class CcaChapter {

	private long id;
	
	private String title;
	
	private String summary;
	
	public CcaChapter() {
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	public String getSummary() {
		return summary;
	}
	
}
