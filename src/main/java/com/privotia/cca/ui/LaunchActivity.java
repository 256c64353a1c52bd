/*
 * Launch screen that opens both DAOs and starts LoadDataTask, which reads and fills the fields
 * here, seeds empty tables, closes the DAOs and moves on to MainActivity.
 */
package com.privotia.cca.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.privotia.cca.R;
import com.privotia.cca.database.CcaChapterDao;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.data.PartLoader;
import com.privotia.cca.model.CcaChapter;

import java.util.List;

public class LaunchActivity extends Activity {
	CcaChapterDao partDatabase;
	CcaCodeDao searchDatabase;
	
	/**
	 * Used by LoadDataTask as the context of its progress dialog.
	 */
	Context context = LaunchActivity.this;
	
	/**
	 * Set by LoadDataTask; raw lists whose elements are cast to model types when used.
	 */
	List parts;
	List searchItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch);
		
		partDatabase = new CcaChapterDao(this);
		partDatabase.open();
		
		searchDatabase = new CcaCodeDao(this);
		searchDatabase.open();
		
		new LoadDataTask(this).execute();
	}
	
	/**
	 * Called by LoadDataTask when the chapter table is empty; inserts each loaded chapter in list
	 * order through the DAO opened in onCreate.
	 */
	final void importParts() {
		PartLoader loader = new PartLoader();
		List parts = loader.loadParts(this);
		for (Object part : parts){
			partDatabase.insert((CcaChapter) part);
		}
	}
}
