/*
 * Hosts the subsidiary list and routes each selection to one of two places, depending on whether
 * the layout has a detail container: a detail fragment beside the list, or a separate
 * SubsidiaryDetailActivity. It also keeps a CcaCodeDao open while in the foreground: opened in
 * onCreate, closed in onPause and reopened in onResume.
 */
package com.privotia.cca.ui.Subsidiary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class SubsidiaryListActivity extends BaseActivity implements SubsidiaryItemCallbacks {
	/**
	 * True only when the inflated layout contains the detail container, meaning list and detail
	 * share the screen.
	 */
	private boolean twoPane;
	CcaCodeDao dbHelper;
	List items;
	
	@Override
	public void onItemSelected(CcaCode item) {
		// Two-pane: swap a new detail fragment into the container. Otherwise: open a separate
		// screen with the item as an intent extra.
		if (twoPane) {
			Bundle arguments = new Bundle();
			arguments.putParcelable(".model.Cca", item);
			SubsidiaryDetailFragment fragment = new SubsidiaryDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction().replace(R.id.subsidiary_detail_container, fragment).commit();

		} else {
			Intent detailIntent = new Intent(this,
					SubsidiaryDetailActivity.class);
			detailIntent.putExtra(".model.Cca", item);
			startActivity(detailIntent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subsidiary_list);
		Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbHelper = 	new CcaCodeDao(this);
		dbHelper.open();
		items = dbHelper.getAllCodes();
		// setContentView has already created the list fragment declared in the layout, so
		// findFragmentById can return it here. Enabling click activation also selects the first
		// row when nothing is selected yet.
		if (findViewById(R.id.subsidiary_detail_container) != null) {
			twoPane = true;
			SubsidiaryListFragment listFragment = 
					(SubsidiaryListFragment) getSupportFragmentManager().findFragmentById(R.id.subsidiary_list);
			listFragment.setActivateOnItemClick(true);
		}
	}

	/** Called when the activity is paused state */
	@Override
	public void onPause() {
		super.onPause();
		dbHelper.close();
	}

	/** Resume and prepare the database for read/write operation */
	@Override
	public void onResume() {
		super.onResume();
		dbHelper.open();

	}
}
