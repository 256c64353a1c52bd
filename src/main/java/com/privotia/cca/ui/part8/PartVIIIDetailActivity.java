package com.privotia.cca.ui.part8;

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
 * Detail screen shown alone on narrow layouts; it hosts a single PartVIIIDetailFragment built from
 * the CcaCode passed in the launching intent.
 */
public class PartVIIIDetailActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.part8_detail);

		Toolbar ccaToolbar = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(ccaToolbar);

		// Show the Up button in the action bar.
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
			// The same ".model.Cca" key is used by the list activity when it starts this screen
			// and by the fragment when it reads its arguments, so all three must stay in step.
			arguments.putParcelable(".model.Cca",
					getIntent().getParcelableExtra(".model.Cca"));
			PartVIIIDetailFragment fragment = new PartVIIIDetailFragment();
			fragment.setArguments(arguments);
			// Replaces whatever is in the container, so a repeated call shows only the newest
			// fragment.
			getSupportFragmentManager().beginTransaction().replace(R.id.part8_detail_container, fragment).commit();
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

        if (id == android.R.id.home) {
            // Up goes back to the list activity rather than simply finishing, so the list is shown
            // even if this screen was reached some other way.
            NavUtils.navigateUpTo(this, new Intent(this, PartVIIIListActivity.class));
            return true;
        }else

            switch (item.getItemId()) {
                case R.id.search:
                    Intent intent=new Intent(this,SearchActivity.class);
                    startActivity(intent);
                    return true;

                case R.id.share:


                    String content = "Check out these great apps from Sample Studio @  " +

                            "https://play.google.com/store/apps/developer?id=SampleStudio";
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, content);
                    // Without the resolveActivity check, starting ACTION_SEND with no app able to
                    // handle it would throw; in that case the event falls through to the
                    // superclass.
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivity(i);
                        return true;
                    }
                    break;

                default:
                    break;
            }



        return super.onOptionsItemSelected(item);


    }



}
