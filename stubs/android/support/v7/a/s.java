// Stand-in for the Android support library's ActionBarDrawerToggle, under the shrunk name the app
// calls: the toolbar's navigation button opens and closes the drawer, and its description tells
// which it will do.
package android.support.v7.a;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Toolbar;

public class s implements DrawerLayout.DrawerListener {

    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;

    public s(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
             int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDrawerContentDescRes;
        this.closeDescription = closeDrawerContentDescRes;
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.getDrawerView();
            if (drawerLayout.j(drawer)) {
                drawerLayout.i(drawer);
            } else {
                drawerLayout.h(drawer);
            }
        });
    }

    /** syncState */
    public void a() {
        boolean open = drawerLayout.j(drawerLayout.getDrawerView());
        toolbar.setNavigationContentDescription(
                activity.getString(open ? closeDescription : openDescription));
    }

    /** onConfigurationChanged */
    public void a(Configuration newConfig) {
        a();
    }

    /** onDrawerOpened */
    @Override
    public void a(View drawerView) {
        a();
    }

    /** onDrawerClosed */
    @Override
    public void b(View drawerView) {
        a();
    }
}
