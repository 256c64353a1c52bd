/*
 * Shows one subsidiary item on its own screen. The item arrives as the ".model.Cca" extra of the
 * starting intent and is copied into the arguments of a SubsidiaryDetailFragment, which is placed
 * in the detail container. The action bar offers Up navigation back to SubsidiaryListActivity, a
 * search screen and a plain-text share. The ".model.Cca" key must match the one
 * SubsidiaryListActivity uses for the extra and the one the fragment uses to read its argument.
 */
package com.privotia.cca.ui.Subsidiary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.privotia.cca.R;
import com.privotia.cca.ui.SearchActivity;

public class SubsidiaryDetailActivity extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subsidiary_detail);
		Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
		// Only on first creation. After a configuration change the fragment manager restores the
		// fragment already in the container, so adding one here would stack a duplicate.
		if (savedInstanceState == null){
			Bundle arguments = new Bundle();
            arguments.putParcelable(".model.Cca",
            		getIntent().getParcelableExtra(".model.Cca"));
            SubsidiaryDetailFragment fragment = new SubsidiaryDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.subsidiary_detail_container, fragment).commit();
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
		// Starts true so the handled cases, including Up, report the item as consumed; only the
		// fallbacks take the superclass answer.
		boolean conditionalStatusItem  = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpTo(this, new Intent(this,
					SubsidiaryListActivity.class));
			break;
			
		case R.id.search:
			Intent searchIntent = new Intent(this,SearchActivity.class);
			startActivity(searchIntent);
			conditionalStatusItem = true;
			break;
			
		case R.id.share:
			String appUrl = "Check out these great apps from AcmeSoft @  ";
			appUrl += "https://play.google.com/store/apps/developer?id=AcmeSoft";
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, appUrl);
			sendIntent.setType("text/plain");
			// resolveActivity returns null when no installed app accepts ACTION_SEND with
			// text/plain. Calling startActivity then would throw ActivityNotFoundException, so the
			// item falls through to the superclass instead.
			if (sendIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(sendIntent);
				conditionalStatusItem = true;
			} else {
				conditionalStatusItem = super.onOptionsItemSelected(item);
			}
			break;
		default:
			conditionalStatusItem = super.onOptionsItemSelected(item);
			break;
		}
		return conditionalStatusItem;
	}
}
