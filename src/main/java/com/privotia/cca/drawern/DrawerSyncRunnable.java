/*
 * Posted to the drawer layout so that the fragment's toggle runs syncState later, after setUp has
 * assigned drawerToggle.
 */
package com.privotia.cca.drawern;

class DrawerSyncRunnable implements Runnable {
    final NavigationDrawerFragment fragment;

    DrawerSyncRunnable(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.drawerToggle.syncState();
    }
}
