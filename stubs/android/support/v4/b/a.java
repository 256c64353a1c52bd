// Stand-in for the Android support library's ContextCompat, under the shrunk name the app calls.
package android.support.v4.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a {

    private a() {
    }

    /** getDrawable */
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }
}
