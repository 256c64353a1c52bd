// Stand-in for the Android support library's SearchView: the framework's SearchView does the work,
// and its OnQueryTextListener and OnCloseListener are the ones the app implements.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
