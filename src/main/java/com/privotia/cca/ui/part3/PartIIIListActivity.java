/*
 * List screen for part III codes. It receives row clicks from its list fragment and routes them by
 * layout. In two-pane layouts the detail fragment beside the list is replaced; in single-pane
 * layouts the detail activity is started. The DAO is opened on create, closed on pause and
 * reopened on resume.
 */
package com.privotia.cca.ui.part3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartIIIListActivity extends BaseActivity
		implements PartIIIOnCcaSelectedListener {
	
	//Declaring Variables
	List ccaList;
	CcaCodeDao dbHelper;
	private boolean twoPane;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.part3_list);

		Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(toolbar);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		//Fetch data from database
		dbHelper = new CcaCodeDao(this);
		dbHelper.open();
		ccaList = dbHelper.getAllCodes();
		
		// Only the two-pane layout contains the detail container. Enabling activate-on-click there
		// lets the list highlight the chosen row and pick the first row when nothing is activated.
		if (findViewById(R.id.part3_detail_container) != null) {
			twoPane = true;

			((PartIIIListFragment) getSupportFragmentManager().findFragmentById(
					R.id.part3_list))
					.setActivateOnItemClick(true);
		}
	}

	@Override
	public void onCcaSelected(CcaCode cca) {
			// Both branches pass the code under the key PartIIIDetailFragment reads, either as an
			// argument or as an intent extra.
			if (twoPane) {
				Bundle arguments = new Bundle();
				arguments.putParcelable(PartIIIDetailFragment.EXTRA_ITEM, cca);
				PartIIIDetailFragment fragment = new PartIIIDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction().replace(R.id.part3_detail_container, fragment).commit();

			} else {
				Intent detailIntent = new Intent(this,
						PartIIIDetailActivity.class);
				detailIntent.putExtra(PartIIIDetailFragment.EXTRA_ITEM, cca);
				startActivity(detailIntent);
			}
	}

	@Override
	public void onPause() {
		super.onPause();
		dbHelper.close();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reopens the connection that onPause closed.
		dbHelper.open();
	}

}
