/*
 * Runs startup loading for LaunchActivity. A progress dialog shows first; on a background thread
 * the code table is read and seeded from SearchItemLoader if empty; back on the UI thread the
 * chapter table is read and seeded if empty, both DAOs are closed, and MainActivity replaces the
 * launcher. It reads and writes the activity's fields directly, so both DAOs must be open before
 * execute().
 */
package com.privotia.cca.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.privotia.cca.R;
import com.privotia.cca.drawern.MainActivity;
import com.privotia.cca.data.SearchItemLoader;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class LoadDataTask extends AsyncTask<Void, Void, Void> {
	private ProgressDialog progressDialog;

	final LaunchActivity activity;

	public LoadDataTask(LaunchActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Any exception is printed and swallowed, so a failed seed still reaches finishLoading and
	 * MainActivity.
	 */
	protected Void loadData(Void... params) {
		try {
			activity.searchItems = activity.searchDatabase.getAllCodes();
			// Seeding runs only when the table is empty, so later launches skip the insert loop.
			if (activity.searchItems.size() == 0) {
				SearchItemLoader loader = new SearchItemLoader();
				List searchItems = loader.loadCcas(activity);
				for (Object item : searchItems) {
					CcaCode ccacode = (CcaCode) item;
					activity.searchDatabase.insert(ccacode);
				}
				activity.searchDatabase.getAllCodes();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	protected void finishLoading(Void result) {
		super.onPostExecute(result);
		// The dialog from onPreExecute is dismissed before the chapter work, which runs here on
		// the UI thread.
		progressDialog.dismiss();
		
		activity.parts = activity.partDatabase.getAllChapters();
		if (activity.parts.size() == 0) {
			activity.importParts();
			activity.parts = activity.partDatabase.getAllChapters();
		}
		// Closed here because the launcher finishes right after and does not close them itself.
		activity.partDatabase.close();
		activity.searchDatabase.close();

		Intent intent=new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity.context, R.style.MyTheme);
		progressDialog.setMessage("Loading data, please wait...");
		// Not cancelable, so the user cannot dismiss it while loading runs.
		progressDialog.setCancelable(false);
		progressDialog
		.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
		progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		return loadData(arg0);
	}

	@Override
	protected void onPostExecute(Void result){
		finishLoading(result);
	}
}
