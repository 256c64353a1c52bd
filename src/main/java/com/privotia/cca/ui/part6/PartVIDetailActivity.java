package com.privotia.cca.ui.part6;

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
 * Single-pane host for one code's detail. It is started with the selected code under the
 * ".model.Cca" intent extra.
 */
public class PartVIDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part6_detail);
        final Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.ccaToolbar);
        setSupportActionBar(actionBarToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity using a fragment transaction.
            Bundle arguments = new Bundle();
            // The extra is copied under the same ".model.Cca" key that the detail fragment reads
            // back. If the extra is missing, the fragment shows its layout without any code filled
            // in.
            arguments.putParcelable(".model.Cca", getIntent().getParcelableExtra(".model.Cca"));
            PartVIDetailFragment fragment = new PartVIDetailFragment();
            fragment.setArguments(arguments);
            // This runs only on a fresh start, so a restored activity does not put a second
            // fragment over the one the system re-adds.
            getSupportFragmentManager().beginTransaction().replace(R.id.part6_detail_container, fragment).commit();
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
        int id = item.getItemId();
        // The Up button is handled here and consumes the event, pointing back at the part 6 list.
        if (id == android.R.id.home) {
            NavUtils.navigateUpTo(this, new Intent(this, PartVIListActivity.class));
            return true;
        }
        switch (item.getItemId()) {
            case R.id.search:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                return true;
            case R.id.share:
                // The share text is fixed and does not depend on the code being shown.
                String shareBody = "Check out these great apps from AcmeApps @  " +
                        "https://play.google.com/store/apps/developer?id=AcmeApps";
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Sharing starts only when some app can take plain text. Otherwise the event falls
                // through to the default handling below.
                if (sendIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(sendIntent);
                    return true;
                }
                break;
        }


        return super.onOptionsItemSelected(item);
    }
}
