/*
 * Click handler bound to one drawer row. At click time it passes that row's position to the
 * adapter's current callbacks, and does nothing if none are set.
 */
package com.privotia.cca.drawern;

import android.view.View;

class RowClickListener implements View.OnClickListener {
    final DrawerAdapter adapter;
    final int position;

    RowClickListener(DrawerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callbacks != null) {
            adapter.callbacks.onNavigationDrawerItemSelected(position);
        }
    }
}
