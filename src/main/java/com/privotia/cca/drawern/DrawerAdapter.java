/*
 * Supplies the rows of the navigation drawer list, each a title with a leading icon taken from a
 * DrawerItem. Row color depends on two positions: selectedPosition, set by the drawer fragment
 * when an entry is chosen, and pressedPosition, set by RowTouchListener while a finger is down.
 * Each row gets a RowClickListener that forwards its position to callbacks, the object passed to
 * setCallbacks.
 */
package com.privotia.cca.drawern;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privotia.cca.R;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter {

    /**
     * RowClickListener reads this field directly; until setCallbacks is called it is null, and
     * clicks do nothing.
     */
    NavigationDrawerCallbacks callbacks;
    private int selectedPosition;
    /**
     * A value of -1 means no row is pressed.
     */
    private int pressedPosition = -1;
    private List items;

    public DrawerAdapter(List items) {
        this.items = items;
    }

    /**
     * Example: going from pressed row 2 to -1 redraws only row 2, and going from -1 to row 3
     * redraws only row 3.
     */
    final void setPressedPosition(int position) {
        final int lastPosition = pressedPosition;
        pressedPosition = position;
        // Negative positions are never passed to notifyItemChanged, so clearing with -1 only
        // touches the previous row.
        if (lastPosition >= 0) {
            notifyItemChanged(lastPosition);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return (null != items ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateRow(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rowViewHolder, int position) {
        // The cast holds because onCreateViewHolder always creates a DrawerViewHolder through
        // inflateRow.
        bindRow((DrawerViewHolder)rowViewHolder, position);
    }

    public void bindRow(DrawerViewHolder drawerViewHolder, int position) {
        drawerViewHolder.title.setText (((DrawerItem)items.get(position)).getTitle ());
        drawerViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(((DrawerItem)
                items.get(position)).getIcon (), null, null, null);

        // Both listeners capture the position at bind time, and they are replaced each time the
        // row is bound again.
        drawerViewHolder.itemView.setOnTouchListener(new RowTouchListener(this, position));
        drawerViewHolder.itemView.setOnClickListener(new RowClickListener(this, position));

        // Selected and pressed rows share the accent color; other rows are transparent.
        if (selectedPosition == position || pressedPosition == position) {
            drawerViewHolder.itemView.setBackgroundColor(drawerViewHolder.itemView.getContext().
                    getResources().getColor(R.color.accent));
        } else {
            drawerViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setCallbacks(NavigationDrawerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public DrawerViewHolder inflateRow(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.drawer_row, viewGroup, false);
        return new DrawerViewHolder (view);
    }

    /**
     * selectedPosition starts at 0, so the first call also passes row 0 to notifyItemChanged.
     */
    public void setSelectedPosition(int position) {
        // The old row and the new row are both redrawn so the highlight moves; when they are the
        // same row, that row is notified twice.
        int lastPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }
}
