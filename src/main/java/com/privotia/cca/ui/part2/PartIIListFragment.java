package com.privotia.cca.ui.part2;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.privotia.cca.adapter.CcaCodeAdapter;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartIIListFragment extends ListFragment {
	/**
	 * Starts as the no-op listener so clicks before attach or after detach never hit a null
	 * reference.
	 */
	private OnCcaSelectedListener callbacks = dummyCallbacks;

	// Declaring Variables
	List ccaList;
	CcaCodeDao dbHelper;
	private int activatedPosition = ListView.INVALID_POSITION;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The list holds part II codes only, and click positions index straight into this list, so
		// the adapter must be built from the same list.
		dbHelper = new CcaCodeDao(getActivity());
		dbHelper.open();
		ccaList = dbHelper.getPart2();
		dbHelper.close();
		
		setListAdapter(new CcaCodeAdapter(getActivity(), ccaList));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The saved position is restored only if one was stored; a missing key leaves nothing
		// checked.
		if (savedInstanceState != null
				&& savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
			setActivatedPosition(savedInstanceState
					.getInt(STATE_ACTIVATED_POSITION));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Attaching to an activity that does not implement the listener fails at once instead of
		// on the first click.
		if (!(activity instanceof OnCcaSelectedListener)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}

		callbacks = (OnCcaSelectedListener) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Reset the active callbacks interface to the dummy implementation.
		callbacks = dummyCallbacks;
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		super.onListItemClick(listView, view, position, id);
		// Kept so a restore checks this row again instead of clicking the first one.
		activatedPosition = position;

		// Notify the active callbacks interface (the activity, if the
		// fragment is attached to one) that an item has been selected.
		callbacks.onCcaSelected((CcaCode) ccaList.get(position));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (activatedPosition != ListView.INVALID_POSITION) {
			// Serialize and persist the activated item position.
			outState.putInt(STATE_ACTIVATED_POSITION, activatedPosition);
		}
	}

	public void setActivateOnItemClick(boolean activateOnItemClick) {
		// When setting CHOICE_MODE_SINGLE, ListView will automatically
		// give items the 'activated' state when touched.
		getListView().setChoiceMode(
				activateOnItemClick ? ListView.CHOICE_MODE_SINGLE
						: ListView.CHOICE_MODE_NONE);
		
		// With activation on and nothing restored, item 0 is clicked so the detail pane is not
		// empty at start.
		if(activateOnItemClick && activatedPosition==ListView.INVALID_POSITION && !ccaList.isEmpty()){
			//Select first item by default
			getListView().performItemClick(getListView(), 0, getListView().getItemIdAtPosition(0));
		}
	}

	private void setActivatedPosition(int position) {
		// An invalid position unchecks the current one instead of checking a new one.
		if (position == ListView.INVALID_POSITION) {
			getListView().setItemChecked(activatedPosition, false);
		} else {
			getListView().setItemChecked(position, true);
		}

		activatedPosition = position;
	}

	private static OnCcaSelectedListener dummyCallbacks = new NoOpCallbacks();

	private static final String STATE_ACTIVATED_POSITION = "activated_position";

}
