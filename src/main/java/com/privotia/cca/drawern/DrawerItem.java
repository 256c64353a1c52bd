/*
 * Pairs a drawer entry's label with its icon and never changes them; DrawerAdapter reads both when
 * binding a row.
 */
package com.privotia.cca.drawern;

import android.graphics.drawable.Drawable;

public class DrawerItem {

    private String title;
    private Drawable icon;
    public DrawerItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {return icon;}
}
