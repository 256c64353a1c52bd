/*
 * Holds one drawer row and caches its label view, looked up once by the id item_name, so binding
 * never has to search the view tree again.
 */
package com.privotia.cca.drawern;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.privotia.cca.R;

public class DrawerViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public DrawerViewHolder(View itemView) {
        super(itemView);
        title = (TextView)itemView.findViewById(R.id.item_name);
    }
}
