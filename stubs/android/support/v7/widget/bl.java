// Stand-in for the Android support library's RecyclerView.Adapter, under its shrunk name.
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class bl {

    RecyclerView recyclerView;

    /** getItemCount */
    public abstract int a();

    /** onCreateViewHolder */
    public abstract cj a(ViewGroup parent, int viewType);

    /** onBindViewHolder */
    public abstract void a(cj holder, int position);

    /** notifyItemChanged: the row at that position is bound again. */
    public final void c(int position) {
        if (recyclerView != null) {
            recyclerView.rebind(position);
        }
    }
}
