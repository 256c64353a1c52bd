package com.privotia.cca.drawern;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.s;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends s {
    final NavigationDrawerFragment fragment;

    DrawerToggle(NavigationDrawerFragment fragment, Activity activity,
                 DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
                 int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.fragment = fragment;
    }

    @Override
    public void a(View drawerView) {
        super.a(drawerView);
        // Nothing further happens unless fragment.f() returns true.
        if (!fragment.f()) {
            return;
        }
        // The setting is written only once. The literal key must equal
        // NavigationDrawerFragment.PREF_USER_LEARNED_DRAWER or the first-launch auto-open repeats.
        if (!fragment.userLearnedDrawer) {
            fragment.userLearnedDrawer = true;
            NavigationDrawerFragment.saveSetting(fragment.c(), "navigation_drawer_learned", "true");
        }
        // The options menu is rebuilt whenever the drawer changes state, here and in b.
        fragment.c().invalidateOptionsMenu();
    }

    @Override
    public void b(View drawerView) {
        super.b(drawerView);
        if (!fragment.f()) {
            return;
        }
        fragment.c().invalidateOptionsMenu();
    }
}
