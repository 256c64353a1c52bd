// Stand-in for the Android support library's AppCompatActivity; it hands its work to
// android.app.Activity, whose theme has no window action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The framework's ActionBar, which has the two setters the app calls. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        // Each call wraps anew, unlike support.
        return new FragmentManager(getFragmentManager());
    }
}
