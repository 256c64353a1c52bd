package com.privotia.cca.ui.part6;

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
 * List of part 6 codes. Row clicks are passed to the host activity through PartVIListCallbacks.
 */
public class PartVIListFragment extends ListFragment {

    /**
     * A shared do-nothing target is used while no host is attached, so click handling never needs
     * a null check.
     */
    private static PartVIListCallbacks NO_OP_CALLBACKS = new PartVINoOpCallbacks();

    /**
     * The fragment's current callback object, which is notified of list item
     * clicks.
     */
    private PartVIListCallbacks callbacks = NO_OP_CALLBACKS;

    /**
     * The current activated item position.
     */
    private int activatedPosition = ListView.INVALID_POSITION;
    CcaCodeDao database;
    List ccaList;


    /**
     * INVALID_POSITION unchecks the previously stored row; any other value checks the given row.
     * The stored position is updated in both cases.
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
        if (!(activity instanceof PartVIListCallbacks)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        callbacks = (PartVIListCallbacks) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore the previously serialized activated item position.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
            // The key is written only when a row was activated, so a missing key means nothing was
            // selected.
            setActivatedPosition(savedInstanceState.getInt(STATE_ACTIVATED_POSITION));
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // The position indexes ccaList directly, so the adapter rows must stay in the same order
        // as ccaList.
        super.onListItemClick(listView, view, position, id);
        // Kept so a restore checks this row again instead of clicking the first one.
        activatedPosition = position;

        // Notify the active callbacks interface (the activity, if the
        // fragment is attached to one) that an item has been selected.
        callbacks.onCcaSelected((CcaCode) ccaList.get(position));
    }

    public void setActivateOnItemClick(boolean activateOnItemClick) {
        // When setting CHOICE_MODE_SINGLE, ListView will automatically
        // give items the 'activated' state when touched.
        getListView().setChoiceMode(activateOnItemClick
                ? ListView.CHOICE_MODE_SINGLE
                : ListView.CHOICE_MODE_NONE);

        // In two-pane mode with nothing activated yet, row 0 is clicked so the detail pane starts
        // filled. An empty list has no row 0 to click.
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
        ccaList = database.getPart6();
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

        // After detaching, clicks go to the do-nothing target rather than the old host.
        callbacks = NO_OP_CALLBACKS;
    }
}
