/*
 * Browse screen for part II codes that adapts to its layout. If the layout has a detail container,
 * it runs two-pane and swaps a detail fragment beside the list; otherwise it starts the detail
 * activity. The list fragment calls onCcaSelected when a row is clicked. The DAO is opened in
 * onCreate, closed on pause and reopened on resume.
 */
package com.privotia.cca.ui.part2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartIIListActivity extends BaseActivity
		implements OnCcaSelectedListener {

	//Declaring Variables
	private boolean twoPane;
	List ccaList;
	CcaCodeDao dbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.part2_list);
				
		Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(toolbar);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		dbHelper = new CcaCodeDao(this);
		dbHelper.open();
		ccaList = dbHelper.getAllCodes();
		
		// The detail container exists only in the two-pane layout. Turning on activate-on-click
		// there makes the list fragment highlight rows and click the first one when none is yet
		// chosen.
		if (findViewById(R.id.part2_detail_container) != null) {
			twoPane = true;

			((PartIIListFragment) getSupportFragmentManager().findFragmentById(
					R.id.part2_list))
					.setActivateOnItemClick(true);
		}
	}

	@Override
	public void onCcaSelected(CcaCode cca) {
			// Two-pane replaces the detail fragment in place. Single-pane sends the item as an
			// extra under the key the detail activity forwards to its fragment.
			if (twoPane) {
				Bundle arguments = new Bundle();
				arguments.putParcelable(PartIIDetailFragment.EXTRA_ITEM, cca);
				PartIIDetailFragment fragment = new PartIIDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction().replace(R.id.part2_detail_container, fragment).commit();

			} else {
				Intent detailIntent = new Intent(this,
						PartIIDetailActivity.class);
				detailIntent.putExtra(PartIIDetailFragment.EXTRA_ITEM, cca);
				startActivity(detailIntent);
			}
			
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closing here and reopening in onResume keeps the DAO open only while the activity is in
		// the foreground.
		dbHelper.close();
	}

	@Override
	public void onResume() {
		super.onResume();
		dbHelper.open();
	}

}
