// Stand-in for the Android support library's SearchView.OnQueryTextListener, under its shrunk name.
package android.support.v7.widget;

public interface da {
    /** onQueryTextSubmit */
    boolean a(String query);

    /** onQueryTextChange */
    boolean b(String newText);
}
