/*
 * Reads and writes the CcaChapters table through CcaDatabaseHelper. open() must be called first,
 * since insert and getAllChapters use the database field it sets, and close() closes the helper
 * afterwards. Query results pass through cursorToList, which turns each row into a CcaChapter and
 * closes the cursor.
 */
package com.privotia.cca.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.privotia.cca.model.CcaChapter;

import java.util.ArrayList;
import java.util.List;

public class CcaChapterDao {

	SQLiteOpenHelper openHelper;
	SQLiteDatabase database;
	
	public static long RESULT_NOT_FOUND = -1;
	public static long RESULT_FAILED = -2;
	public static long RESULT_INVALID = -3;
	
	private static final String[] columns = {"id", "title", "summary"};
	
	public CcaChapterDao(Context ctx) {
		openHelper = new CcaDatabaseHelper(ctx);
	}
	
	/**
	 * Columns are looked up by name, so the order in columns does not matter here; an empty cursor
	 * gives an empty list, and the cursor is closed either way.
	 */
	private List cursorToList(Cursor c) {
        List chapters = new ArrayList<>();
        if (c.getCount() > 0) {
            while(c.moveToNext()) {
                final CcaChapter chapter = new CcaChapter();
                chapter.setId(c.getLong(c.getColumnIndex("id")));
                chapter.setTitle(c.getString(c.getColumnIndex("title")));
                chapter.setSummary(c.getString(c.getColumnIndex("summary")));
                chapters.add(chapter);
            }
        }
        c.close();
        return chapters;
    }
	
	public CcaChapter insert(CcaChapter cc){
		ContentValues values = new ContentValues();
		values.put("id", cc.getId());
		values.put("title", cc.getTitle());
		values.put("summary", cc.getSummary());
		
		// SQLiteDatabase.insert returns the new row id, or -1 if the row fails, for example on a
		// duplicate id; that value becomes the chapter's id in both cases.
		long id = database.insert("CcaChapters", null, values);
		cc.setId(id);
		return cc;
	}
	
	public void open() {
		Log.i("CODEBOOK", "Database opened");
		this.database = openHelper.getWritableDatabase();
	}
	
	public void close() {
		Log.i("CODEBOOK", "Database closed");
		this.openHelper.close();
	}
	
	public List getAllChapters() {
		Cursor cursor = database.query("CcaChapters", 
			columns,  null, null, null, null, null);
		
		Log.i("CODEBOOK", "Returned "+cursor.getCount()+" rows");
		return cursorToList(cursor);
	}
	
}
