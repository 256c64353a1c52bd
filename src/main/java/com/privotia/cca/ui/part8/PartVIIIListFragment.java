package com.privotia.cca.ui.part8;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.privotia.cca.adapter.CcaCodeAdapter;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

/**
 * List of part 8 codes; clicks are reported to the hosting activity through CcaSelectionListener.
 */
public class PartVIIIListFragment extends ListFragment {


	/**
	 * Shared no-op listener used before attach and after detach, so a click in those windows does
	 * nothing instead of failing on null.
	 */
	private static CcaSelectionListener DEFAULT_CALLBACKS = new NoOpCcaSelectionListener();

	private CcaSelectionListener callbacks = DEFAULT_CALLBACKS;

	private int activatedPosition = ListView.INVALID_POSITION;

	CcaCodeDao database;
	List items;

	/**
	 * Passing INVALID_POSITION unchecks the previously activated row; any other value checks that
	 * row.
	 */
	private void setActivatedPosition(int position) {
		if (position == ListView.INVALID_POSITION) {
			getListView().setItemChecked(activatedPosition, false);
		} else {
			getListView().setItemChecked(position, true);
		}
		activatedPosition = position;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Activities containing this fragment must implement its callbacks.
		if (!(activity instanceof CcaSelectionListener)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}

		callbacks = (CcaSelectionListener) activity;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Restore the previously serialized activated item position.
		if (savedInstanceState != null
				&& savedInstanceState
						.containsKey("activated_position")) {
			setActivatedPosition(savedInstanceState.getInt("activated_position"));
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Kept so a restore checks this row again instead of clicking the first one.
		activatedPosition = position;

		// Position indexes straight into items, so the adapter must be built from this same list
		// in the same order.
		callbacks.onCcaSelected((CcaCode) items.get(position));
	}

	/**
	 * Turns on activate-on-click mode. When this mode is on, list items will be
	 * given the 'activated' state when touched.
	 */
	public void setActivateOnItemClick(boolean activateOnItemClick) {
		getListView().setChoiceMode(
				activateOnItemClick ? ListView.CHOICE_MODE_SINGLE
						: ListView.CHOICE_MODE_NONE);
		
		// Only when nothing was restored: simulating a click on row 0 fills the detail pane at
		// once. With an empty list, row 0 does not exist.
		if (activateOnItemClick && activatedPosition == ListView.INVALID_POSITION && !items.isEmpty()) {
			// Activate the first item
			getListView().performItemClick(
					getListView(), 0, getListView().getItemIdAtPosition(0));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		database = new CcaCodeDao(getActivity());
		database.open();
		items = database.getPart8();
		database.close();
		setListAdapter(new CcaCodeAdapter(getActivity(),
				items));
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
			
			// Saved only when a row is activated, so a restore re-checks the row the user had
			// chosen.
			if (activatedPosition != ListView.INVALID_POSITION) {
				// Serialize and persist the activated item position.
				outState.putInt("activated_position", activatedPosition);
			}
		
	}
	@Override
	public void onDetach() {
		super.onDetach();

		// Reset the active callbacks interface to the dummy implementation.
		callbacks = DEFAULT_CALLBACKS;
	}

}
