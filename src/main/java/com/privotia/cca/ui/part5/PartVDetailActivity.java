package com.privotia.cca.ui.part5;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.privotia.cca.R;
import com.privotia.cca.ui.SearchActivity;

/**
 * Detail screen used when the list has no detail pane; it hosts one detail fragment built from the
 * launching intent's extra.
 */
public class PartVDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part5_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            Bundle arguments = new Bundle();
            // The extra is passed on as-is; if it is missing the fragment gets null and shows an
            // empty layout.
            arguments.putParcelable(PartVDetailFragment.ARG_CCA,
                    getIntent().getParcelableExtra(PartVDetailFragment.ARG_CCA));
            PartVDetailFragment fragment = new PartVDetailFragment();
            fragment.setArguments(arguments);
            // Replace rather than add, so the container never holds two detail fragments.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.part5_detail_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the menu; the share and search items come from the shared main
        // menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        int id = item.getItemId();
        // Up is handled before the switch so it never falls through to the superclass.
        if (id == android.R.id.home) {
            // This ID represents the Home or Up button; navigate up one level
            // to the list.
            NavUtils.navigateUpTo(this, new Intent(this, PartVListActivity.class));
            return true;
        }
        switch (id) {
            case R.id.share:
                String shareBody = "Check out these great apps from SampleSoft @  " + "https://play.google.com/store/apps/developer?id=SampleSoft";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Without this check startActivity would throw when no app can receive plain-text
                // shares.
                if (sharingIntent.resolveActivity(this.getPackageManager()) != null) {
                    startActivity(sharingIntent);
                    result = true;
                }
                break;
            case R.id.search:
                startActivity(new Intent(this, SearchActivity.class));
                result = true;
                break;
        }
        // Only unhandled items, or a share with no receiver, reach the superclass.
        if (!result) {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
