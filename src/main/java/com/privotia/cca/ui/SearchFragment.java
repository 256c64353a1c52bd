/*
 * Live search over the code DAO: every query change or submit appends an asterisk to the typed
 * text, runs the DAO search and binds the resulting cursor to the list, whose rows open
 * ResultSearch through SearchItemClickListener. The DAO opened in onCreateView stays open until
 * onDetach.
 */
package com.privotia.cca.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.privotia.cca.R;
import com.privotia.cca.database.CcaCodeDao;

public class SearchFragment extends Fragment
		implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

	CcaCodeDao searchDatabase;
	
	// set search view and result list view
	ListView resultList;
	private SearchView searchView;

	// set search box function
	private void runSearch(String query) {
		// A null query is replaced by a fixed placeholder string before reaching the DAO.
		Cursor cursor = searchDatabase.search((query != null ? query : "@@@@") );
		
		// A null cursor leaves the current adapter and results untouched.
		if (cursor != null) {
			// Bound in order to the three row text views; the cursor must also hold description,
			// which the click listener reads.
			String columns[] = { "ccano", "title", "division" };
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(getActivity(),
					R.layout.decision_result, cursor, columns, new int[] {
							R.id.ccanoText, R.id.titleText, R.id.divisionText });
			// The previous results' cursor is closed once the new adapter replaces them.
			SimpleCursorAdapter previous = (SimpleCursorAdapter) resultList.getAdapter();
			resultList.setAdapter(adapter);
			if (previous != null) {
				previous.getCursor().close();
			}

			// Reattached after each search, replacing the previous listener.
			resultList.setOnItemClickListener(new SearchItemClickListener(this));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.fragment_search_main, container, false);

		searchView = (SearchView) view.findViewById(R.id.search);
		searchView.setIconifiedByDefault(false); // Do not iconify the widget;
		// expand by default
		searchView.setOnQueryTextListener(this);
		searchView.setOnCloseListener(this);
		searchView.setQueryHint("search by section or keyword");

		resultList = (ListView) view.findViewById(R.id.list);
		
		searchDatabase = new CcaCodeDao(getActivity());
		searchDatabase.open();

		return view;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// For example, submitting "theft" searches "theft*".
		runSearch(query + "*");
		// Returning false lets the SearchView carry out its default submit handling.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		runSearch(query + "*");
		return false;
	}

	@Override
	public boolean onClose() {
		// Clearing searches an empty string, with no asterisk appended.
		runSearch("");
		// Returning false lets the SearchView clear and collapse as it normally does.
		return false;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		searchDatabase.close();
	}

}
