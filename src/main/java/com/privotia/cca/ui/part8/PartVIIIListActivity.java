/*
 * Hosts the Part VIII list and routes its selections. The list fragment reports a CcaCode through
 * CcaSelectionListener. onCcaSelected then either swaps a detail fragment into
 * part8_detail_container or starts PartVIIIDetailActivity, passing the code under the ".model.Cca"
 * key. The layout picks the mode, since only the two-pane layout has that container. A CcaCodeDao
 * is opened in onCreate, closed in onPause and reopened in onResume.
 */
package com.privotia.cca.ui.part8;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartVIIIListActivity extends BaseActivity  implements
		CcaSelectionListener {

	private boolean twoPane;
	CcaCodeDao database;
	List ccaList;

	@Override
	public void onCcaSelected(CcaCode cca) {

		if (twoPane) {
			Bundle arguments = new Bundle();
			arguments.putParcelable(".model.Cca", cca);
			PartVIIIDetailFragment detailFragment = new PartVIIIDetailFragment();
			detailFragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.part8_detail_container, detailFragment).commit();
		} else {
			Intent detailIntent = new Intent(this,
					PartVIIIDetailActivity.class);
			detailIntent.putExtra(".model.Cca", cca);
			startActivity(detailIntent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.part8_list);

		Toolbar ccaToolbar = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(ccaToolbar);

		// Show the Up button in the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		database = new CcaCodeDao(this);
		database.open();
		ccaList = database.getAllCodes();

		if (findViewById(R.id.part8_detail_container) != null) {
			// twoPane must be set before setActivateOnItemClick. That call may click row 0 itself,
			// which reaches onCcaSelected and must already see the pane flagged.
			twoPane = true;
			// In two-pane mode, list items should be given the
			// 'activated' state when touched.
			((PartVIIIListFragment) getSupportFragmentManager()
					.findFragmentById(R.id.part8_list))
					.setActivateOnItemClick(true);
		}

	}
	@Override
	public void onPause() {
		super.onPause();
		// Paired with the open in onResume, so the database connection is released whenever the
		// activity leaves the foreground.
		database.close();
	}

	@Override
	public void onResume() {
		super.onResume();
		database.open();
	}

}
