/*
 * List fragment for part III codes. It loads the codes once when created, shows them through an
 * adapter, and reports each row click to its host activity through the selection listener. It
 * tracks the activated row so the choice survives recreation through the saved state. In two-pane
 * mode the host turns on single-choice highlighting, which also clicks the first row when none is
 * set.
 */
package com.privotia.cca.ui.part3;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.privotia.cca.adapter.CcaCodeAdapter;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartIIIListFragment extends ListFragment {
	
	/**
	 * Shared no-op listener, so callbacks is never null before attach or after detach; a click in
	 * that window goes nowhere.
	 */
	private static PartIIIOnCcaSelectedListener dummyCallbacks = new PartIIINoOpCallbacks();
	private PartIIIOnCcaSelectedListener callbacks = dummyCallbacks;
	
	//Declaring Variables
	List ccaList;
	CcaCodeDao dbHelper;
	private int activatedPosition = ListView.INVALID_POSITION;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Fetch data
		dbHelper = new CcaCodeDao(getActivity());
		// The DAO is opened only for this fetch and closed at once; the list is kept in memory for
		// later clicks.
		dbHelper.open();
		ccaList = dbHelper.getPart3();
		dbHelper.close();
		
		setListAdapter(new CcaCodeAdapter(getActivity(), ccaList));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (savedInstanceState != null
				&& savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
			setActivatedPosition(savedInstanceState
					.getInt(STATE_ACTIVATED_POSITION));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at once if the host does not implement the listener, since clicks are delivered
		// only through it.
		if (!(activity instanceof PartIIIOnCcaSelectedListener)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}

		callbacks = (PartIIIOnCcaSelectedListener) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callbacks = dummyCallbacks;
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		super.onListItemClick(listView, view, position, id);
		// Kept so a restore checks this row again instead of clicking the first one.
		activatedPosition = position;

		// The position indexes ccaList directly, which matches the adapter built from the same
		// list.
		callbacks.onCcaSelected((CcaCode) ccaList.get(position));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Nothing is stored when no row was activated, so a restore leaves activatedPosition at
		// INVALID_POSITION (-1).
		if (activatedPosition != ListView.INVALID_POSITION) {
			// Serialize and persist the activated item position.
			outState.putInt(STATE_ACTIVATED_POSITION, activatedPosition);
		}
	}

	public void setActivateOnItemClick(boolean activateOnItemClick) {
		// When setting CHOICE_MODE_SINGLE, ListView will automatically
		// select item  when touched.
		getListView().setChoiceMode(
				activateOnItemClick ? ListView.CHOICE_MODE_SINGLE
						: ListView.CHOICE_MODE_NONE);
		
		// Runs only with nothing activated and a non-empty list. The click at row 0 goes through
		// onListItemClick, so the host shows the first code at once.
		if(activateOnItemClick && activatedPosition==ListView.INVALID_POSITION && !ccaList.isEmpty()){
			//Select first item by default
			getListView().performItemClick(getListView(), 0, getListView().getItemIdAtPosition(0));
		}
	}

	private void setActivatedPosition(int position) {
		// INVALID_POSITION unchecks the previously activated row; any other value checks that row,
		// for example 3 checks the fourth row.
		if (position == ListView.INVALID_POSITION) {
			getListView().setItemChecked(activatedPosition, false);
		} else {
			getListView().setItemChecked(position, true);
		}

		activatedPosition = position;
	}

	private static final String STATE_ACTIVATED_POSITION = "activated_position";

}
