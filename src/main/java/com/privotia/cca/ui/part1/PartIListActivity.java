package com.privotia.cca.ui.part1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartIListActivity extends BaseActivity implements PartICallbacks {
	/**
	 * Set only when the current layout has the detail container beside the list.
	 */
	private boolean twoPane;
	CcaCodeDao dbHelper;
	List items;

	@Override
	public void onItemSelected(CcaCode item) {
		// Two-pane replaces the detail fragment; single-pane starts the detail activity with the
		// item as an extra.
		if (twoPane) {
			Bundle arguments = new Bundle();
			arguments.putParcelable(".model.Cca", item);
			PartIDetailFragment fragment = new PartIDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction().replace(R.id.part1_detail_container, fragment).commit();

		} else {
			Intent detailIntent = new Intent(this,
					PartIDetailActivity.class);
			detailIntent.putExtra(".model.Cca", item);
			startActivity(detailIntent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.part1_list);
		Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		dbHelper =	new CcaCodeDao(this);
		dbHelper.open();
		items = dbHelper.getAllCodes();
		// The list fragment comes from the layout and exists after setContentView. Activating it
		// selects the first row if none is selected, which routes through onItemSelected.
		if (findViewById(R.id.part1_detail_container) != null) {
			twoPane = true;
			PartIListFragment listFragment = (PartIListFragment) getSupportFragmentManager()
					.findFragmentById(R.id.part1_list);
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
