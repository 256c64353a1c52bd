// Stand-in for the Android support library's LinearLayoutManager, under its shrunk name: it only
// carries the orientation that the RecyclerView stand-in lays its rows out in.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ai {

    int orientation = LinearLayout.VERTICAL;

    public ai(Context context) {
    }

    /** setOrientation */
    public void a(int orientation) {
        this.orientation = orientation;
    }
}
