// Stand-in for the Android support library's RecyclerView.ViewHolder, under its shrunk name.
package android.support.v7.widget;

import android.view.View;

public abstract class cj {

    /** itemView */
    public final View a;

    public cj(View itemView) {
        a = itemView;
    }
}
