/*
 * Single-pane screen for one part III CCA code. It passes the item from its launching intent to a
 * detail fragment through the fragment's arguments. Its toolbar offers up navigation to the part
 * III list, sharing and search.
 */
package com.privotia.cca.ui.part3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.privotia.cca.R;
import com.privotia.cca.ui.SearchActivity;

public class PartIIIDetailActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.part3_detail);

		Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(toolbar);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// On recreation the fragment manager has already restored the fragment, so a new one is
		// built only when there is no saved state.
		if (savedInstanceState == null) {
			Bundle arguments = new Bundle();
			// The parcelable extra is forwarded under the same key the fragment reads. If the
			// extra is absent, null is stored and the fragment shows no item.
			arguments.putParcelable(PartIIIDetailFragment.EXTRA_ITEM, getIntent().getParcelableExtra(PartIIIDetailFragment.EXTRA_ITEM));
			PartIIIDetailFragment fragment = new PartIIIDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.part3_detail_container, fragment)
					.commit();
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
		// Up goes straight to the part III list activity via NavUtils.
		if (id == android.R.id.home) {
			NavUtils.navigateUpTo(this, new Intent(this,
					PartIIIListActivity.class));
			return true;
		}
		
		switch(id){
		case R.id.share:
			//Share app intent
			String shareBody = "Check out these great apps from ExampleDev @  https://play.google.com/store/apps/developer?id=ExampleDev";
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			// Verify that the intent will resolve to an activity
			if (sendIntent.resolveActivity(getPackageManager()) != null) {
			    startActivity(sendIntent);
			    return true;
			}
			// If no app resolves the send intent, nothing starts and the superclass handles the
			// item.
			break;
		// Search always starts the search activity and reports the item handled.
		case R.id.search:
			//Open search
			Intent intent = new Intent(this,SearchActivity.class);
			startActivity(intent);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
