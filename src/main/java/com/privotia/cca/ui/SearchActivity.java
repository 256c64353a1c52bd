/*
 * Search screen: adds a SearchFragment to the container and sets the toolbar as action bar with an
 * up arrow. Up returns to MainActivity, and the share item sends a fixed plain-text message like
 * the result screen.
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
import com.privotia.cca.drawern.MainActivity;

public class SearchActivity extends AppCompatActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// set activity content view
		setContentView(R.layout.activity_search_main);
		// add the search fragment
		getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.container,
						new SearchFragment()).commit();
		Toolbar tb = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(tb);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// inflate activity menu
		getMenuInflater().inflate(R.menu.search, menu);
		return true;
	}

	// handle search activity menu items
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// navigateUpTo finishes this screen and returns to MainActivity.
			NavUtils.navigateUpTo(this,
					new Intent(this, MainActivity.class));
			return true;
		}

		switch (item.getItemId()) {
		case R.id.share:
			String appLink = "Check out these great apps from SampleSoft @  "
					+ "https://play.google.com/store/apps/developer?id=SampleSoft";
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, appLink);
			// No matching app means no start, avoiding ActivityNotFoundException; the call then
			// falls through to the superclass.
			if (sendIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(sendIntent);
				return true;
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
