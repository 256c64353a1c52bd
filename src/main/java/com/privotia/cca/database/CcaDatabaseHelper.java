/*
 * Creates the app's SQLite schema: CcaCode as an FTS3 virtual table and CcaChapters as an ordinary
 * table. The version number is 2; when a database with an older version is opened, onUpgrade drops
 * both tables and rebuilds them, so their stored rows are lost.
 */
package com.privotia.cca.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CcaDatabaseHelper extends SQLiteOpenHelper {

    
    public CcaDatabaseHelper(Context ctx) {
    	super(ctx,"hqcca.db",null,2);
	}
	
    public void onCreate(SQLiteDatabase db) {
    	
    	String query = "CREATE VIRTUAL TABLE CcaCode" +
    			" USING fts3(ccano" +
    			",title" +
    			",description" +
    			",division" +
    			",sort" +
    			",search," +
    			" UNIQUE (title));";
        db.execSQL(query);
        
        String query2 = "CREATE TABLE CcaChapters(" +
        		"id INTEGER PRIMARY KEY," + "title, " +
        		"summary)";

        db.execSQL(query2);
        
        
        Log.i("CodeBook","Table has been created");
        
    }
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS CcaCode");
        db.execSQL("DROP TABLE IF EXISTS CcaChapters");
        onCreate(db);
    }
}
