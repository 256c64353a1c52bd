/*
 * Lists one part's codes and reports taps to the host activity. onCreate queries the codes and
 * wraps them in an adapter. onListItemClick looks the tapped row up in that same list and hands it
 * to the callback. The callback is the activity between onAttach and onDetach, and a do-nothing
 * object otherwise. activatedPosition records the checked row across clicks, saved state and
 * restore. The host calls setActivateOnItemClick in two-pane mode.
 */
package com.privotia.cca.ui.part4;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.privotia.cca.adapter.CcaCodeAdapter;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartIVListFragment extends ListFragment {
    private static final String STATE_ACTIVATED_POSITION = "activated_position";

    private PartIVCallback callback = DEFAULT_CALLBACK;
    private int activatedPosition = AdapterView.INVALID_POSITION;
    CcaCodeDao dbHelper;
    List items;

    private static PartIVCallback DEFAULT_CALLBACK = new NoOpPartIVCallback();

    /**
     * INVALID_POSITION unchecks the previously checked row; any other value checks the given row.
     * The value is stored either way.
     */
    private void setActivatedPosition(int position) {
        if (position == AdapterView.INVALID_POSITION) {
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
        if (!(activity instanceof PartIVCallback)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        callback = (PartIVCallback) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key is written only when a row was selected, so otherwise nothing is checked.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
            setActivatedPosition(savedInstanceState.getInt(STATE_ACTIVATED_POSITION));
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Kept so a restore checks this row again instead of clicking the first one.
        activatedPosition = position;
        // The cast and index hold because the adapter was built from this list, so row positions
        // equal list indexes.
        callback.onItemSelected((CcaCode) items.get(position));
    }

    public void setActivateOnItemClick(boolean activateOnItemClick) {
        // When setting CHOICE_MODE_SINGLE, ListView will automatically
        // give items the 'activated' state when touched.
        getListView().setChoiceMode(activateOnItemClick
                ? AbsListView.CHOICE_MODE_SINGLE
                : AbsListView.CHOICE_MODE_NONE);
        // Auto-selects row 0, which runs onListItemClick and shows its detail. This is skipped
        // when a row is already recorded or the list is empty. It needs items loaded and the list
        // view created.
        if (activateOnItemClick && activatedPosition == AdapterView.INVALID_POSITION && !items.isEmpty()) {
            getListView().performItemClick(getListView(), 0, getListView().getItemIdAtPosition(0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new CcaCodeDao(getActivity());
        dbHelper.open();
        items = dbHelper.getPart4();
        // The connection closes right after the query; the rows stay in memory for the adapter.
        dbHelper.close();
        setListAdapter(new CcaCodeAdapter(getActivity(), items));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (activatedPosition != AdapterView.INVALID_POSITION) {
            outState.putInt(STATE_ACTIVATED_POSITION, activatedPosition);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resetting stops later clicks from reaching the detached activity.
        callback = DEFAULT_CALLBACK;
    }
}
