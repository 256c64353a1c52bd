package com.privotia.cca.ui.total;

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
 * A list fragment representing a list of CCAs. This fragment
 * also supports two-pane layouts by allowing list items to be given an
 * 'activated' state upon selection. This helps indicate which item is
 * currently being viewed in a {@link TotalDetailFragment}. <p> Activities
 * containing this fragment MUST implement the {@link CcaSelectionListener}
 * interface.
 */
public class TotalListFragment extends ListFragment {

    CcaCodeDao ccaDatabase;
    List ccas;

    private CcaSelectionListener callbacks = DUMMY_CALLBACKS;

    /**
     * A dummy implementation of the {@link CcaSelectionListener}
     * interface that does nothing. Used only when this fragment is not
     * attached to an activity.
     */
    private static CcaSelectionListener DUMMY_CALLBACKS = new NoOpCcaListener();

    /**
     * Holds the checked row in two-pane mode; INVALID_POSITION means nothing is checked and is
     * never written to saved state.
     */
    private int activatedPosition = ListView.INVALID_POSITION;

    /**
     * Passing INVALID_POSITION unchecks the previous row rather than checking a new one.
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
                    "Activity must implement fragment's callbacks."
            );
        }

        callbacks = (CcaSelectionListener) activity;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore the previously serialized activated item position.
        if (savedInstanceState != null
                && savedInstanceState.containsKey("activated_position")) {
            setActivatedPosition(savedInstanceState.getInt("activated_position"));
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Kept so a restore checks this row again instead of clicking the first one.
        activatedPosition = position;

        // Position indexes the same list given to the adapter, so the adapter and this list must
        // stay in the same order.
        callbacks.onCcaSelected((CcaCode) ccas.get(position));
    }

    /**
     * Turns on activate-on-click mode. When this mode is on, list items will be
     * given the 'activated' state when touched.
     */
    public void setActivateOnItemClick(boolean activateOnItemClick) {
        // When setting CHOICE_MODE_SINGLE, ListView will automatically
        // give items the 'activated' state when touched.
        getListView().setChoiceMode(
                activateOnItemClick
                        ? ListView.CHOICE_MODE_SINGLE
                        : ListView.CHOICE_MODE_NONE);
        // With no restored selection, the first row is clicked so the detail pane is not empty;
        // this needs at least one row, since an empty list has no position 0.
        if (activateOnItemClick && activatedPosition == ListView.INVALID_POSITION && !ccas.isEmpty()) {
            getListView().performItemClick(getListView(), 0, getListView().getItemIdAtPosition(0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is read in this method, so it must run before setActivateOnItemClick triggers a
        // click that indexes it.
        ccaDatabase = new CcaCodeDao(getActivity());
        ccaDatabase.open();
        ccas = ccaDatabase.getAllCodes();
        ccaDatabase.close();

        setListAdapter(new CcaCodeAdapter(getActivity(), ccas));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when no row is checked, so a restore finds no key and keeps
        // INVALID_POSITION.
        if (activatedPosition != ListView.INVALID_POSITION) {
            // Serialize and persist the activated item position.
            outState.putInt("activated_position", activatedPosition);

        }
    }

    @Override
    public void onDetach() {
        // After detach, clicks go to the no-op listener instead of to an activity that is gone.
        super.onDetach();

        // Reset the active callbacks interface to the dummy implementation.
        callbacks = DUMMY_CALLBACKS;
    }

}
