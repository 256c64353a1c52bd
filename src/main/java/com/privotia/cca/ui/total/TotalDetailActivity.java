package com.privotia.cca.ui.total;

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
 * Detail screen for one CCA, used only when the list screen has no detail container; it hosts a
 * single TotalDetailFragment.
 */
public class TotalDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.total_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.ccaToolbar));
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
            // The key ".model.Cca" must match the key the list activity uses for the extra and the
            // key the fragment reads back, or the fragment gets null and shows an empty layout.
            arguments.putParcelable(".model.Cca", getIntent()
                    .getParcelableExtra(".model.Cca"));
            TotalDetailFragment fragment = new TotalDetailFragment();
            fragment.setArguments(arguments);

            getSupportFragmentManager().beginTransaction().replace(R.id.total_detail_container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Up navigation goes to the list activity by parent intent rather than finishing, so the
        // list is shown even if this screen was started from elsewhere.
        if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpTo(this,
                    new Intent(this, TotalListActivity.class));
            result = true;
        } else {
            switch (item.getItemId()) {
                case R.id.search:
                    Intent intent = new Intent(this, SearchActivity.class);
                    startActivity(intent);
                    result = true;
                    break;
                case R.id.share:
                    // The share text is fixed and does not depend on the CCA being shown.
                    String shareBody = "Check out these great apps from Sample Studio @  " + "https://play.google.com/store/apps/developer?id=SampleStudio";
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    // ACTION_SEND may have no handler on the device; starting it then would throw,
                    // so the item falls through to the default handling instead.
                    if (sharingIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(sharingIntent);
                        result = true;
                    } else {
                        result = super.onOptionsItemSelected(item);
                    }
                    break;
                default:
                    result = super.onOptionsItemSelected(item);
                    break;

            }
        }
        return result;
    }
}
