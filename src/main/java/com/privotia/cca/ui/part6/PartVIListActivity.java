/*
 * Hosts this part's list fragment and routes its selections. onCreate sets two-pane mode when the
 * layout has a detail container. onCcaSelected then either replaces the fragment in that container
 * or starts the detail activity, passing the chosen code under the ".model.Cca" key in both cases.
 * The CcaCodeDao opened in onCreate is closed in onPause and opened again in onResume.
 */
package com.privotia.cca.ui.part6;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartVIListActivity extends BaseActivity
        implements PartVIListCallbacks {

    /**
     * Whether or not the activity is in two-pane mode.
     */
    private boolean isTwoPane;
    CcaCodeDao database;
    /**
     * Loaded from getAllCodes in onCreate. The fragment's clicks index the fragment's own list, so
     * this one plays no part in selection.
     */
    List ccaList;


    @Override
    public void onCcaSelected(CcaCode code) {

        if (isTwoPane) {
            // In two-pane mode, show the detail view in this activity by
            // adding or replacing the detail fragment using a
            // fragment transaction.
            Bundle arguments = new Bundle();
            arguments.putParcelable(".model.Cca", code);
            PartVIDetailFragment fragment = new PartVIDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.part6_detail_container, fragment).commit();
        } else {
            // In single-pane mode, simply start the detail activity
            // for the selected item.
            Intent detailIntent = new Intent(this, PartVIDetailActivity.class);
            detailIntent.putExtra(".model.Cca", code);
            startActivity(detailIntent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part6_list);
        final Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.ccaToolbar);
        setSupportActionBar(actionBarToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        database = new CcaCodeDao(this);
        database.open();
        ccaList = database.getAllCodes();

        // When this container is in the inflated layout, list and detail show side by side. The
        // list fragment is switched to single-choice mode and, if no row was chosen yet, clicks
        // its first row so the detail pane gets filled.
        if (findViewById(R.id.part6_detail_container) != null) {
            isTwoPane = true;
            ((PartVIListFragment) getSupportFragmentManager().findFragmentById(R.id.part6_list))
                    .setActivateOnItemClick(true);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        database.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        database.open();
    }


}
