/*
 * A drawer toggle tied to a NavigationDrawerFragment. The first time the drawer opens, it records
 * that the user has seen it, both in the fragment's userLearnedDrawer field and in shared
 * preferences. On every open or close it asks the activity to rebuild its options menu.
 */
package com.privotia.cca.drawern;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final NavigationDrawerFragment fragment;

    DrawerToggle(NavigationDrawerFragment fragment, Activity activity,
                 DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
                 int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.fragment = fragment;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Nothing further happens unless fragment.isAdded() returns true.
        if (!fragment.isAdded()) {
            return;
        }
        if (!fragment.userLearnedDrawer) {
            fragment.userLearnedDrawer = true;
            // This key must match PREF_USER_LEARNED_DRAWER, which the fragment reads back in
            // onCreate; Boolean.valueOf there turns the stored string true into true.
            NavigationDrawerFragment.saveSetting(fragment.getActivity(), "navigation_drawer_learned", "true");
        }
        // The options menu is rebuilt whenever the drawer changes state, here and in onDrawerClosed.
        fragment.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getActivity().invalidateOptionsMenu();
    }
}
