package com.privotia.cca.ui.preamble;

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
 * List of preambles; clicks go to the host through PreambleSelectionListener.
 */
public class PreambleListFragment extends ListFragment {


	/**
	 * No-op listener in effect before attach and after detach, so calls never hit null.
	 */
	private static PreambleSelectionListener DEFAULT_CALLBACKS = new NoOpPreambleSelectionListener();

	private PreambleSelectionListener callbacks = DEFAULT_CALLBACKS;

	private int activatedPosition = ListView.INVALID_POSITION;

	CcaCodeDao database;
	List items;

	/**
	 * INVALID_POSITION clears the old checked row; other values check the given row.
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
		if (!(activity instanceof PreambleSelectionListener)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}

		callbacks = (PreambleSelectionListener) activity;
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

		// Position maps directly into items, so the adapter must use this list unchanged.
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
		
		// Runs only when no row was restored: auto-clicking row 0 fills the detail pane; with no
		// rows, that row does not exist.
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
		items = database.getPreambles();
		database.close();
		setListAdapter(new CcaCodeAdapter(getActivity(),
				items));
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
			
			// Kept only when set, so a restore reactivates the user's row.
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
