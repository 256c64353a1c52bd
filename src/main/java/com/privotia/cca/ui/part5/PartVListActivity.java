/*
 * Hosts the code list and sends each selection to a detail view. If the inflated layout holds a
 * detail container, it runs two-pane: the list fragment gets single-choice mode and each selection
 * replaces the detail fragment in place. Otherwise each selection starts the detail activity.
 */
package com.privotia.cca.ui.part5;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.model.CcaCode;

import java.util.List;

public class PartVListActivity extends BaseActivity implements PartVCallback {
    private boolean twoPane;
    CcaCodeDao dbHelper;
    List items;

    @Override
    public void onItemSelected(CcaCode cca) {
        // Two-pane: the new fragment gets the code in its arguments and replaces whichever detail
        // was shown before.
        if (twoPane) {
            Bundle arguments = new Bundle();
            arguments.putParcelable(PartVDetailFragment.ARG_CCA, cca);
            PartVDetailFragment fragment = new PartVDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.part5_detail_container, fragment)
                    .commit();
        } else {
            // One-pane: the code travels as an intent extra under the same key, which the detail
            // activity copies into its fragment's arguments.
            Intent detailIntent = new Intent(this, PartVDetailActivity.class);
            detailIntent.putExtra(PartVDetailFragment.ARG_CCA, cca);
            startActivity(detailIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part5_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The data access object opened here is closed in onPause and opened again in onResume.
        dbHelper = new CcaCodeDao(this);
        dbHelper.open();
        items = dbHelper.getAllCodes();

        // Only layout variants that include the detail container set twoPane; without it every
        // selection opens a separate activity.
        if (findViewById(R.id.part5_detail_container) != null) {
            twoPane = true;

            // In two-pane mode, list items should be given the
            // 'activated' state when touched.
            ((PartVListFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.part5_list))
                    .setActivateOnItemClick(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause ties the connection to the visible period; onResume reopens it.
        dbHelper.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        dbHelper.open();
    }
}
