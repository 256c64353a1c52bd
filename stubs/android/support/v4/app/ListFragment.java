// Stand-in for the Android support library's ListFragment.
// Its view is a ListView, or a custom view that holds one with the id @android:id/list.
package android.support.v4.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListFragment extends Fragment {

    private ListView list;
    private ListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView view = new ListView(getActivity());
        view.setId(android.R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = (ListView) (view instanceof ListView ? view : view.findViewById(android.R.id.list));
        list.setOnItemClickListener((parent, row, position, id) -> onListItemClick(list, row, position, id));
        if (adapter != null) {
            list.setAdapter(adapter);
        }
    }

    public void onListItemClick(ListView listView, View view, int position, long id) {
    }

    /** Kept until the list exists when the view is not made yet. */
    public void setListAdapter(ListAdapter listAdapter) {
        adapter = listAdapter;
        if (list != null) {
            list.setAdapter(listAdapter);
        }
    }

    public ListView getListView() {
        // Gives null before the view exists here; the support ListFragment throws
        // IllegalStateException instead.
        return list;
    }
}
