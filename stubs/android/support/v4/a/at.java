// Stand-in for the Android support library's NavUtils, under the shrunk name the app calls.
package android.support.v4.a;

import android.app.Activity;
import android.content.Intent;

public final class at {

    private at() {
    }

    /** navigateUpTo: brings the parent screen back to the top and leaves this one. */
    public static void b(Activity activity, Intent upIntent) {
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(upIntent);
        activity.finish();
    }
}
