// Stand-in for the Android support library's Fragment: android.app.Fragment does the work, and its
// lifecycle and helper methods carry the same names as the support library's.
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this extends android.app.Fragment.
 */
public class Fragment extends android.app.Fragment {
}
