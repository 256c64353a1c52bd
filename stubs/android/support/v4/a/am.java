// Stand-in for the Android support library's ListFragment, under the shrunk name the app calls.
// Its view is a ListView, or a custom view that holds one with the id @android:id/list.
package android.support.v4.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class am extends m {

    private ListView list;
    private ListAdapter adapter;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView view = new ListView(c());
        view.setId(android.R.id.list);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        list = (ListView) (view instanceof ListView ? view : view.findViewById(android.R.id.list));
        list.setOnItemClickListener((parent, row, position, id) -> a(list, row, position, id));
        if (adapter != null) {
            list.setAdapter(adapter);
        }
    }

    /** onListItemClick */
    public void a(ListView listView, View view, int position, long id) {
    }

    /** setListAdapter: kept until the list exists when the view is not made yet. */
    public void a(ListAdapter listAdapter) {
        adapter = listAdapter;
        if (list != null) {
            list.setAdapter(listAdapter);
        }
    }

    /** getListView */
    public ListView I() {
        return list;
    }
}
