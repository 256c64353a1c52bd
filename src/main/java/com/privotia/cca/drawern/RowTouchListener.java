/*
 * Touch handler for one drawer row; it highlights the row while pressed by calling
 * setPressedPosition on the adapter.
 */
package com.privotia.cca.drawern;

import android.view.MotionEvent;
import android.view.View;

class RowTouchListener implements View.OnTouchListener {
    final DrawerAdapter adapter;
    final int position;

    RowTouchListener(DrawerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Down, up, move and cancel all return false, so the row's own touch handling still runs
        // and the click listener can fire. Move keeps the highlight, while cancel clears it just
        // as up does. Any other action returns true and is consumed.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                adapter.setPressedPosition(position);
                return false;
            case MotionEvent.ACTION_UP:
                adapter.setPressedPosition(-1);
                return false;
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_CANCEL:
                adapter.setPressedPosition(-1);
                return false;
            default:
                return true;
        }
    }
}
