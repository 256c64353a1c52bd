package com.privotia.cca.ui.part7;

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
 * List of part 7 codes. Row clicks are forwarded to the host through PartVIIListCallbacks.
 */
public class PartVIIListFragment extends ListFragment {

    /**
     * A shared do-nothing target stands in whenever no host is attached, so clicks never hit a
     * null reference.
     */
    private static PartVIIListCallbacks NO_OP_CALLBACKS = new PartVIINoOpCallbacks();

    /**
     * The fragment's current callback object, which is notified of list item
     * clicks.
     */
    private PartVIIListCallbacks callbacks = NO_OP_CALLBACKS;

    /**
     * The current activated item position.
     */
    private int activatedPosition = ListView.INVALID_POSITION;
    CcaCodeDao database;
    List ccaList;


    /**
     * INVALID_POSITION unchecks the stored row; any other value checks the given row. The stored
     * position is always updated.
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
        if (!(activity instanceof PartVIIListCallbacks)) {
            // A host without the callbacks is rejected on attach rather than on the first click.
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        callbacks = (PartVIIListCallbacks) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore the previously serialized activated item position.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
            // The key exists only if a row was activated before the state was saved.
            setActivatedPosition(savedInstanceState.getInt(STATE_ACTIVATED_POSITION));
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Kept so a restore checks this row again instead of clicking the first one.
        activatedPosition = position;

        // The click position indexes ccaList directly, so adapter rows must match ccaList order
        // one to one.
        callbacks.onCcaSelected((CcaCode) ccaList.get(position));
    }

    public void setActivateOnItemClick(boolean activateOnItemClick) {
        // When setting CHOICE_MODE_SINGLE, ListView will automatically
        // give items the 'activated' state when touched.
        getListView().setChoiceMode(activateOnItemClick
                ? ListView.CHOICE_MODE_SINGLE
                : ListView.CHOICE_MODE_NONE);

        // In two-pane mode with no selection yet, row 0 is clicked to fill the detail pane. An
        // empty list has no row 0 to click.
        if (activateOnItemClick && activatedPosition == ListView.INVALID_POSITION && !ccaList.isEmpty()) {
            getListView().performItemClick(
                    getListView(),
                    0,
                    getListView().getItemIdAtPosition(0)
            );
        }
    }

    /**
     * The serialization (saved instance state) Bundle key representing the
     * activated item position.
     */
    private static final String STATE_ACTIVATED_POSITION = "activated_position";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new CcaCodeDao(getActivity());
        database.open();
        // The adapter and the click handler share this one list.
        ccaList = database.getPart7();
        database.close();
        CcaCodeAdapter adapter = new CcaCodeAdapter(getActivity(), ccaList);
        setListAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (activatedPosition != ListView.INVALID_POSITION) {
            // Serialize and persist the activated item position.
            outState.putInt(STATE_ACTIVATED_POSITION, activatedPosition);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After detaching, clicks reach the do-nothing target instead of the former host.
        callbacks = NO_OP_CALLBACKS;
    }
}
