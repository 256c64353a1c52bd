/*
 * Reads and writes the CcaCode full-text table. After open() stores a writable database, insert
 * fills each column plus a combined search column, and search runs a full-text query over that
 * search column and returns a cursor. getAllCodes and the getPart, getSubsidiaryLegislation and
 * getPreambles methods turn matching rows into CcaCode lists through cursorToList. Each of the
 * part methods matches a built filter string against the sort column.
 */
package com.privotia.cca.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.privotia.cca.model.CcaCode;

import java.util.ArrayList;
import java.util.List;

public class CcaCodeDao {

	SQLiteOpenHelper openHelper;
	SQLiteDatabase database;
	
	public static long RESULT_NOT_FOUND = -1;
	public static long RESULT_FAILED = -2;
	public static long RESULT_INVALID = -3;
	
	/**
	 * These are the columns read back by cursorToList; the search column is written by insert but
	 * not selected by any query in this class.
	 */
	private static final String[] columns = {"ccano", "title", "description", "division", "sort"};
	
	public CcaCodeDao(Context ctx) {
		openHelper = new CcaDatabaseHelper(ctx);
	}
	
	private List cursorToList(Cursor c) {
        List codes = new ArrayList<>();
        if (c.getCount() > 0) {
            while(c.moveToNext()) {
                // The row id is not read, so codes built here keep id 0.
                final CcaCode code = new CcaCode();
                code.setCcaNumber(c.getString(c.getColumnIndex("ccano")));
                code.setTitle(c.getString(c.getColumnIndex("title")));
                code.setDescription(c.getString(c.getColumnIndex("description")));
                code.setDivision(c.getString(c.getColumnIndex("division")));
                code.setSort(c.getString(c.getColumnIndex("sort")));
                codes.add(code);
            }
        }
        // The cursor is closed here, so callers only get the list; an empty result gives an empty
        // list.
        c.close();
        return codes;
    }
	
	 public Cursor search(String query) {
		 Log.w("CODEBOOK",query);
		 // the full-text query is bound as an argument instead of being pasted into the SQL
		 String sql = "SELECT docid as _id,ccano,title,description,division from CcaCode where search MATCH ?;";
		 Log.w("CODEBOOK",sql);
		 Cursor cursor = database.rawQuery(sql,new String[]{query}); 
		 // The cursor is returned open, moved to its first row when there is one; the caller has
		 // to close it.
		 if (cursor != null) {
		 cursor.moveToFirst();
		 }
		 return cursor; 
	 } 
	
	
	public CcaCode insert(CcaCode cc){
		ContentValues values = new ContentValues();
		values.put("ccano", cc.getCcaNumber());
		values.put("title", cc.getTitle());
		values.put("description", cc.getDescription());
		values.put("division", cc.getDivision());
		values.put("sort", cc.getSort());
		
		// The search column joins the number, title, description and division with spaces, so
		// "12", "Scope", "Text" and "A" become "12 Scope Text A"; a null field turns into the word
		// null.
		values.put("search", cc.getCcaNumber()+" "+cc.getTitle()+" "+cc.getDescription()+" "+cc.getDivision());
		
		// insert returns the new docid, or -1 if the row fails; that value is stored as the code's
		// id.
		long id = database.insert("CcaCode", null, values);
		cc.setId(id);
		return cc;
	}
	
	public void open() {
		Log.i("CODEBOOK", "Database opened");
		// Must run before any query or insert, since every one of them uses this field.
		this.database = openHelper.getWritableDatabase();
	}
	
	public void close() {
		Log.i("CODEBOOK", "Database closed");
		this.openHelper.close();
	}
	
	public List getAllCodes() {
		Cursor cursor = database.query("CcaCode", 
			columns,  null, null, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}
	
	public List getPart1() {
		String prefix = "%";
		String part = "Part1";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		// The pieces join to "%Part1%%CCA%", which is passed as the argument of an FTS MATCH on
		// the sort column.
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}
	/**
	 * Same as getPart1 with Part2, giving the filter "%Part2%%CCA%".
	 */
	public List getPart2() {
		String prefix = "%";
		String part = "Part2";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}

	/**
	 * Same pattern with Part3, giving the filter "%Part3%%CCA%".
	 */
	public List getPart3() {
		String prefix = "%";
		String part = "Part3";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}

	/**
	 * Same pattern with Part4, giving the filter "%Part4%%CCA%".
	 */
	public List getPart4() {
		String prefix = "%";
		String part = "Part4";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}

	/**
	 * Same pattern with Part5, giving the filter "%Part5%%CCA%".
	 */
	public List getPart5() {
		String prefix = "%";
		String part = "Part5";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}

	/**
	 * Same pattern with Part6, giving the filter "%Part6%%CCA%".
	 */
	public List getPart6() {
		String prefix = "%";
		String part = "Part6";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}
	
	/**
	 * Same pattern with Part7, giving the filter "%Part7%%CCA%".
	 */
	public List getPart7() {
		String prefix = "%";
		String part = "Part7";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}
	
	/**
	 * Same pattern with Part8, giving the filter "%Part8%%CCA%".
	 */
	public List getPart8() {
		String prefix = "%";
		String part = "Part8";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}
	
	public List getSubsidiaryLegislation() {
		String prefix = "%";
		String part = "Subsidiary Legislation";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		// With a two-word part the filter is "%Subsidiary Legislation%%CCA%", space included.
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}
	
	/**
	 * Same pattern with Preambles, giving "%Preambles%%CCA%".
	 */
	public List getPreambles() {
		String prefix = "%";
		String part = "Preambles";
		String part2 = "%";
		String part3 = "CCA";
		String part4 = "%";
		String filt = prefix+part+part2+prefix+part3+part4;
		
		String[] selectionArgs = {filt};
		Cursor cursor = database.query("CcaCode", columns, 
				"sort MATCH ?", selectionArgs, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}
	
}
