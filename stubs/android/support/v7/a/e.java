// Stand-in for the Android support library's AppCompatActivity, under the shrunk name the app
// calls; it hands its work to android.app.Activity, whose theme has no window action bar.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.a.u;
import android.widget.Toolbar;

public class e extends Activity {

    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar */
    public Bar g() {
        return new Bar(getActionBar());
    }

    /** getSupportFragmentManager */
    public u f() {
        return new u(getFragmentManager());
    }

    /** The support library's ActionBar. */
    public static class Bar {
        private final android.app.ActionBar actionBar;

        Bar(android.app.ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** setHomeButtonEnabled */
        public void a(boolean enabled) {
            actionBar.setHomeButtonEnabled(enabled);
        }

        /** setDisplayHomeAsUpEnabled */
        public void b(boolean showHomeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
