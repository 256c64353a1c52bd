/*
 * Hosts ResultFragment under the toolbar for one search result, started with title, description
 * and section number extras. Up returns to SearchActivity, and the share item sends a fixed
 * plain-text message through any app that accepts it.
 */
package com.privotia.cca.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.privotia.cca.R;

public class ResultSearch extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// set activity content view
		setContentView(R.layout.activity_result_main);
		Toolbar tb = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(tb);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Intent intent = getIntent();

		String title = intent.getStringExtra("title");
		String description = intent.getStringExtra("description");
		String ccano = intent.getStringExtra("ccano");
		// build the fragment arguments
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("description", description);
		bundle.putString("ccano", ccano);
		ResultFragment resultFilter = new ResultFragment();
		resultFilter.setArguments(bundle);

		// The fragment added here reads its data from this activity's intent extras.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, new ResultFragment()).commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.result, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// navigateUpTo finishes this screen and returns to SearchActivity.
			NavUtils.navigateUpTo(this,
					new Intent(this, SearchActivity.class));
			return true;
		}

		switch (item.getItemId()) {
			case R.id.share:
				String appLink = "Check out these great apps from SampleSoft @  "
						+ "https://play.google.com/store/apps/developer?id=SampleSoft";
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, appLink);
				// resolveActivity is null when no app handles plain-text sends; skipping
				// startActivity then avoids ActivityNotFoundException, and the item falls through
				// to the superclass.
				if (sendIntent.resolveActivity(getPackageManager()) != null) {
					startActivity(sendIntent);
					return true;
				}
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
