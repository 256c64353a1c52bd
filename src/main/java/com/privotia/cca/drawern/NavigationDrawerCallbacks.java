/*
 * Receives the position of the drawer row the user chose, counting from 0.
 */
package com.privotia.cca.drawern;

public interface NavigationDrawerCallbacks {
    void onNavigationDrawerItemSelected(int position);
}
