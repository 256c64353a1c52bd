/*
 * Single-pane screen for one part II CCA code. It copies the item from its launching intent into
 * the arguments of a detail fragment and hosts that fragment. Its toolbar offers up navigation
 * back to the list, a share action and a search action.
 */
package com.privotia.cca.ui.part2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.privotia.cca.R;
import com.privotia.cca.ui.SearchActivity;

public class PartIIDetailActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.part2_detail);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(toolbar);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The fragment is built only on first creation. After recreation the fragment manager
		// restores the existing one, so it is not replaced.
		if (savedInstanceState == null) {
			Bundle arguments = new Bundle();
			// One key names both the intent extra and the fragment argument. A missing extra
			// passes null, and the fragment then leaves its text views untouched.
			arguments.putParcelable(PartIIDetailFragment.EXTRA_ITEM, getIntent().getParcelableExtra(PartIIDetailFragment.EXTRA_ITEM));
			PartIIDetailFragment fragment = new PartIIDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.part2_detail_container, fragment)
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
		// Up navigation always returns to the list activity through NavUtils.
		if (id == android.R.id.home) {
			NavUtils.navigateUpTo(this, new Intent(this,
					PartIIListActivity.class));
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
			// When no app can receive the share, control falls through to the superclass handler.
			break;
		// Opens the search screen as a new activity on top of this one.
		case R.id.search:
			//Open search
			Intent intent = new Intent(this,SearchActivity.class);
			startActivity(intent);
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
}
