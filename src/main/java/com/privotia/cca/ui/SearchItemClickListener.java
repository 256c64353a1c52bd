/*
 * Click handler for search result rows: takes the cursor row at the clicked position, copies four
 * columns into extras and starts ResultSearch from the fragment.
 */
package com.privotia.cca.ui;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchFragment fragment;
    
    SearchItemClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // The cursor adapter returns its cursor moved to this row; each column below must exist or
        // getColumnIndexOrThrow throws IllegalArgumentException.
        Cursor cursor = (Cursor) fragment.resultList.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), ResultSearch.class);
        intent.putExtra("title", cursor.getString(cursor.getColumnIndexOrThrow("title")));
        intent.putExtra("ccano", cursor.getString(cursor.getColumnIndexOrThrow("ccano")));
        intent.putExtra("description", cursor.getString(cursor.getColumnIndexOrThrow("description")));
		intent.putExtra("division", cursor.getString(cursor.getColumnIndexOrThrow("division")));
        fragment.startActivity(intent);
    }
}
