/*
 * Hosts the toolbar, a content container and the navigation drawer fragment, and acts on drawer
 * and action bar choices. onCreate installs the toolbar as the action bar and calls setUp on the
 * drawer fragment; the fragment then reports each chosen row through
 * onNavigationDrawerItemSelected. Row 0 swaps PartListFragment into the container, rows 1 to 4
 * start other screens, and row 5 offers to send an email. The back key closes an open drawer
 * before it leaves the activity.
 */
package com.privotia.cca.drawern;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.privotia.cca.R;
import com.privotia.cca.ui.AboutActivity;
import com.privotia.cca.ui.DisclaimerActivity;
import com.privotia.cca.ui.HelpActivity;
import com.privotia.cca.ui.PartListFragment;
import com.privotia.cca.ui.SearchActivity;
import com.privotia.cca.ui.part1.PartIListActivity;
import com.privotia.cca.ui.total.TotalListActivity;

public class MainActivity extends AppCompatActivity implements NavigationDrawerCallbacks {
    private NavigationDrawerFragment drawerFragment;

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Positions follow the order of the list built by NavigationDrawerFragment.getDrawerItems,
        // so any entry added, removed or reordered there must be matched here; a position with no
        // case does nothing.
        switch (position) {
            case 0:
                // replace removes whatever fragment is already in the container, so choosing Home
                // again puts in a new PartListFragment.
                fragmentManager.beginTransaction().replace(R.id.container, new PartListFragment()).commit();
                break;
            case 1:
                Intent totalIntent = new Intent(this, TotalListActivity.class);
                startActivity(totalIntent);
                break;
            case 2:
                Intent helpIntent = new Intent(this, HelpActivity.class);
                startActivity(helpIntent);
                break;
            case 3:
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                startActivity(aboutIntent);
                break;
            case 4:
                Intent discIntent = new Intent(this, DisclaimerActivity.class);
                startActivity(discIntent);
                break;
            case 5:
                String[] address = { "feedback@mail.example" };
                Intent emailintent = new Intent(android.content.Intent.ACTION_SEND);
                // The message/rfc822 type limits the choice to apps that handle email, and
                // EXTRA_EMAIL takes an array of recipients.
                emailintent.setType("message/rfc822");
                emailintent.putExtra(android.content.Intent.EXTRA_EMAIL, address);
                emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Criminal code Act");
                emailintent.putExtra(android.content.Intent.EXTRA_TEXT, "Email message goes here");
                // Verify that the intent will resolve to an activity
                if (emailintent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailintent);
                }
                break;

    }

    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open drawer; the next one gets the default behavior.
        if (drawerFragment.isDrawerOpen()) {
            drawerFragment.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        // use the toolbar as the action bar
        setSupportActionBar(toolbar);
        // getSupportActionBar refers to the toolbar just installed by setSupportActionBar, so
        // these two calls must stay in this order.
        getSupportActionBar().setHomeButtonEnabled(true);

        // The drawer fragment is looked up here, not created; setUp needs the activity's drawer
        // layout and toolbar, which is why it is called from here.
        drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_drawer);
        drawerFragment.setUp(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    private Toolbar toolbar;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        switch (item.getItemId()) {
            case R.id.search:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                startActivity(searchIntent);
                return true;
            case R.id.share:
                String message = "Check out these great apps from ExampleDev @  "+
                        "https://play.google.com/store/apps/developer?id=ExampleDev";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,  message);
                sendIntent.setType("text/plain");
                // Verify that the intent will resolve to an activity
                if (sendIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(sendIntent);
                    return true;
                }
                // If no app can share plain text, the break falls through to the home check and
                // then to the superclass.
                break;
        }
        if (item.getItemId() == (android.R.id.home)) {
            // NavUtils.navigateUpTo brings back or starts PartIListActivity and finishes this
            // activity.
            Intent upIntent = new Intent(this,PartIListActivity.class);
            //This is called when the Home (Up) button is pressed
            //in the Action Bar.
            NavUtils.navigateUpTo(this, upIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
