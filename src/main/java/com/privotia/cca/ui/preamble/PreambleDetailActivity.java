package com.privotia.cca.ui.preamble;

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
 * Detail screen shown alone on narrow layouts; it hosts a PreambleDetailFragment built from the
 * CcaCode in the intent.
 */
public class PreambleDetailActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preamble_detail);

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
			// The ".model.Cca" key must match the list activity and the fragment.
			arguments.putParcelable(".model.Cca",
					getIntent().getParcelableExtra(".model.Cca"));
			PreambleDetailFragment fragment = new PreambleDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction().replace(R.id.preamble_detail_container, fragment).commit();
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
			// Up always goes to the preamble list, even if this screen was reached some other way.
			NavUtils.navigateUpTo(this, new Intent(this, PreambleListActivity.class));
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
					// Skipping the resolve check would throw when no share target exists; without
					// one, the event goes to the superclass.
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
