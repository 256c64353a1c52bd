// Stand-in for the Android support library's NavUtils.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class NavUtils {

    private NavUtils() {
    }

    /** Brings the parent screen back to the top and leaves this one. */
    public static void navigateUpTo(Activity activity, Intent upIntent) {
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(upIntent);
        activity.finish();
    }
}
