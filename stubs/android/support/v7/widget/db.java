// Stand-in for the Android support library's SearchView.OnCloseListener, under its shrunk name.
package android.support.v7.widget;

public interface db {
    /** onClose */
    boolean b_();
}
