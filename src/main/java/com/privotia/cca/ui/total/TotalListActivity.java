package com.privotia.cca.ui.total;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

/**
 * An activity representing a list of CCAs. This activity has different presentations depending on
 * whether a detail container is present. Without it, the activity presents a list of items, which when touched,
 * lead to a {@link TotalDetailActivity} representing item details. With it, the activity presents the list of
 * items and item details side-by-side using two panes.
 * <p/>
 * The list of items is a {@link TotalListFragment} and the item details
 * (if present) is a {@link TotalDetailFragment}.
 * <p/>
 * This activity also implements the required {@link com.privotia.cca.ui.total.CcaSelectionListener} interface
 * to listen for item selections.
 */
public class TotalListActivity extends BaseActivity implements CcaSelectionListener {

    /**
     * Whether or not the activity is in two-pane mode.
     */
    private boolean twoPane;

    /**
     * Opened in onCreate and onResume and closed in onPause, so it is usable only while the
     * activity is in the foreground.
     */
    CcaCodeDao ccaDatabase;
    /**
     * Loaded here but not read by this class; the list fragment loads and shows its own copy.
     */
    List ccas;

    /**
     * Callback method from {@link com.privotia.cca.ui.total.CcaSelectionListener}
     * indicating that the cca in question has been selected.
     */
    @Override
    public void onCcaSelected(CcaCode cca) {
        // Two-pane mode replaces the detail fragment in place; single-pane mode starts the detail
        // activity with the same ".model.Cca" key.
        if (twoPane) {
            Bundle arguments = new Bundle();
            arguments.putParcelable(".model.Cca", cca);
            TotalDetailFragment fragment = new TotalDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.total_detail_container, fragment).commit();
        } else {
            Intent detailIntent = new Intent(this, TotalDetailActivity.class);
            detailIntent.putExtra(".model.Cca", cca);
            startActivity(detailIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.total_list);
        setSupportActionBar((Toolbar) findViewById(R.id.ccaToolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ccaDatabase = new CcaCodeDao(this);
        // This open is followed by another open in onResume before the first pause, so the DAO
        // sees two opens against one close per cycle.
        ccaDatabase.open();
        ccas = ccaDatabase.getAllCodes();


        // Two-pane mode is decided only by whether the current layout contains the detail
        // container, so the layout resources alone choose the mode.
        if (findViewById(R.id.total_detail_container) != null) {
            // If the detail container view is present, the
            // activity should be in two-pane mode.
            twoPane = true;
            // In two-pane mode, list items should be given the
            // 'activated' state when touched.
            TotalListFragment listFragment = ((TotalListFragment) getSupportFragmentManager().findFragmentById(
                    R.id.total_list));
            // Assumes the layout always contains the list fragment with id total_list; without it
            // the cast result is null and this call throws.
            listFragment.setActivateOnItemClick(true);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        ccaDatabase.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        ccaDatabase.open();
    }
}
