/*
 * Lists subsidiary legislation entries read from CcaCodeDao in onCreate and reports each tapped
 * row to the host activity through SubsidiaryItemCallbacks. The host is stored in onAttach and
 * replaced by a no-op implementation in onDetach. The index of the activated row survives
 * recreation: it is saved in onSaveInstanceState and checked again in onViewCreated. The host
 * calls setActivateOnItemClick in two-pane mode to turn on single-choice highlighting.
 */
package com.privotia.cca.ui.Subsidiary;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.privotia.cca.adapter.CcaCodeAdapter;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class SubsidiaryListFragment extends ListFragment {
	/**
	 * Never null: it starts as the shared no-op and falls back to it on detach.
	 */
	private SubsidiaryItemCallbacks callbacks = sDummyCallbacks;

	/**
	 * ListView.INVALID_POSITION means no row has been activated.
	 */
	private int activatedPosition = ListView.INVALID_POSITION;
	CcaCodeDao dbHelper;
	List items;

	private static SubsidiaryItemCallbacks sDummyCallbacks = new SubsidiaryEmptyCallbacks();
	
	/**
	 * INVALID_POSITION unchecks the previously activated row; any other position checks that row.
	 * Either way the argument becomes the new activated position.
	 */
	private void setActivatedPosition(int position) {
		if (position == ListView.INVALID_POSITION) {
			getListView().setItemChecked(activatedPosition, false);
		} else {
			getListView().setItemChecked(position, true);
		}

		activatedPosition = position;
	}

	/** Attaching the activity as a callback */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Failing at attach exposes a host that cannot receive selections at once, rather than at
		// the first click.
		if (!(activity instanceof SubsidiaryItemCallbacks)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}

		callbacks = (SubsidiaryItemCallbacks) activity;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The key is written only when a row was activated, so if it is absent nothing is checked.
		if (savedInstanceState != null
				&& savedInstanceState.containsKey("activated_position")) {
			setActivatedPosition(savedInstanceState.getInt("activated_position"));
		}
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position,
			long id) {
		super.onListItemClick(listView, view, position, id);
		// Kept so a restore checks this row again instead of clicking the first one.
		activatedPosition = position;
		// items is filled in onCreate and backs the adapter, so list positions index it directly.
		callbacks.onItemSelected((CcaCode) items.get(position));
	}

	public void setActivateOnItemClick(boolean activateOnItemClick) {
		getListView()
				.setChoiceMode(
						activateOnItemClick ? ListView.CHOICE_MODE_SINGLE
								: ListView.CHOICE_MODE_NONE);
		//Default object will be highlighted when it is first shown
		if(activateOnItemClick && activatedPosition == ListView.INVALID_POSITION && !items.isEmpty()) 
			getListView().performItemClick(getListView(), 0, getListView().getItemIdAtPosition(0));
	}
	
	/** fetch data row wise and insert into adapter list */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dbHelper =	new CcaCodeDao(getActivity());
		dbHelper.open();
		// Read with one open/close pair. The list is kept afterwards, so the adapter never needs
		// the connection.
		items = dbHelper.getSubsidiaryLegislation();
		dbHelper.close();
		CcaCodeAdapter costomAdapter = new CcaCodeAdapter(getActivity(),
				items);
		setListAdapter(costomAdapter);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (activatedPosition != ListView.INVALID_POSITION) {
			outState.putInt("activated_position", activatedPosition);
		}
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		// Keeps clicks after detach from reaching the departed activity.
		callbacks = sDummyCallbacks;
	}
}
