package com.privotia.cca.ui.part1;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.privotia.cca.adapter.CcaCodeAdapter;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartIListFragment extends ListFragment {

	/**
	 * Never null: the shared no-op until attach and again after detach.
	 */
	private PartICallbacks callbacks = sDummyCallbacks;

	/**
	 * ListView.INVALID_POSITION stands for "no row activated".
	 */
	private int activatedPosition = ListView.INVALID_POSITION;
	CcaCodeDao dbHelper;
	List items;
	private static PartICallbacks sDummyCallbacks = new PartIEmptyCallbacks();
	/**
	 * Passing INVALID_POSITION clears the check on the old row; otherwise the given row is
	 * checked. The argument is then stored as the activated position.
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
		// Throws at attach, so a host without the callbacks fails immediately rather than on the
		// first tap.
		if (!(activity instanceof PartICallbacks)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}
		callbacks = (PartICallbacks) activity;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The position is saved only when valid, so a missing key means no row to check.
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
		// items backs the adapter set in onCreate, so list positions index it directly.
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
		// The connection is closed right after the read; the adapter works from the returned list.
		items = dbHelper.getPart1();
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
		// After detach, clicks go to the no-op instead of the departed activity.
		callbacks = sDummyCallbacks;
	}
}
