/*
 * Holds one CcaCode row and can travel in a Parcel: writeToParcel writes the six fields in a fixed
 * order and the Parcel constructor reads them back in that same order.
 */
package com.privotia.cca.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CcaCode implements Parcelable{
	
	private long id;
	
	private String ccaNumber;
	
	private String title;
	
	private String description;
	
	private String division;
	
	private String sort;
	
	
	@Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds a Parcelable from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new CcaCodeCreator();

	public long getId() {
		return id;
	}

	

	public String getCcaNumber() {
		return ccaNumber;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setCcaNumber(String ccaNumber) {
		this.ccaNumber = ccaNumber;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}
	

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
	
	@Override
	public String toString() {
		// Description and sort are left out; a code with number 12, title Scope and division A
		// prints as three lines: 12, Scope, A.
		return ccaNumber+"\n"+title+"\n"+division;
	}

	@Override
    public void writeToParcel(Parcel out, int flags) {
         // Order matters: the Parcel constructor reads in the same sequence, and swapping two
         // writeString calls would put each string into the other field.
         out.writeLong(id);
         out.writeString(ccaNumber);
         out.writeString(title);
         out.writeString(description);
         out.writeString(division);
         out.writeString(sort);
    }

     public CcaCode(Parcel in){
         id = in.readLong();
         ccaNumber = in.readString();
         title = in.readString();
         description = in.readString();
         division = in.readString();
         sort = in.readString();
     }
     
     public CcaCode(){
    	 
     }

	
	
}
