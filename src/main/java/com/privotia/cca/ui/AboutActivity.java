/*
 * Hosts the about screen: the toolbar becomes the action bar with an up arrow, and an
 * AboutFragment fills the container.
 */
package com.privotia.cca.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;

public class AboutActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		Toolbar tb = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(tb);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Only on first creation; after a rotation the fragment manager restores the existing
		// fragment, and adding again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new AboutFragment()).commit();
		}

	}
}
