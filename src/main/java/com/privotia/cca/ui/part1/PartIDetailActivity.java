package com.privotia.cca.ui.part1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.privotia.cca.R;
import com.privotia.cca.ui.SearchActivity;

public class PartIDetailActivity extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.part1_detail);
			Toolbar toolbar = (Toolbar) findViewById(R.id.ccaToolbar);
	        setSupportActionBar(toolbar);
	        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			// Only when not being recreated. On recreation the fragment manager restores the
			// existing fragment, and a second replace would rebuild it needlessly.
			if (savedInstanceState == null) {
				Bundle arguments = new Bundle();
	            arguments.putParcelable(".model.Cca",
	            		getIntent().getParcelableExtra(".model.Cca"));
	            PartIDetailFragment fragment = new PartIDetailFragment();
	            fragment.setArguments(arguments);
	            getSupportFragmentManager().beginTransaction().replace(R.id.part1_detail_container, fragment).commit();
			}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// True by default, so Up, search and a successful share all report the item as handled.
		boolean conditionalStatusItem  = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. Use NavUtils to allow users
			// to navigate up one level in the application structure.
			NavUtils.navigateUpTo(this, new Intent(this,
					PartIListActivity.class));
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
			// resolveActivity returning null means no app can take a text/plain ACTION_SEND.
			// startActivity would then throw ActivityNotFoundException, so the superclass answers
			// instead.
			if (sendIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(sendIntent);
				conditionalStatusItem = true;
			} else {
				conditionalStatusItem = super.onOptionsItemSelected(item);
			}
			break;
		default:
			// Any other item, such as those defined in menu/main beyond these three, goes to the
			// superclass.
			conditionalStatusItem = super.onOptionsItemSelected(item);
			break;
		}
		return conditionalStatusItem;
	}
}
