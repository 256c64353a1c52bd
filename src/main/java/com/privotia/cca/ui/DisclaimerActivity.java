/*
 * Hosts the disclaimer screen: the toolbar becomes the action bar with an up arrow, and a
 * DisclaimerFragment fills the container.
 */
package com.privotia.cca.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.privotia.cca.R;
import com.privotia.cca.adapter.BaseActivity;

public class DisclaimerActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_disclaimer);
		Toolbar tb = (Toolbar) findViewById(R.id.ccaToolbar);
		setSupportActionBar(tb);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Only on first creation; on recreation the fragment manager restores the existing
		// fragment, so adding again would stack a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new DisclaimerFragment()).commit();
		}

	}
}
