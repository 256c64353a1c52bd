/*
 * Main list of chapters read from the chapter DAO and shown through CcaChapterAdapter; tapping a
 * row opens the list screen chosen by its position. The chapter list is read once when the view is
 * built, while the DAO is opened and closed with the fragment's resume and pause.
 */
package com.privotia.cca.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.privotia.cca.R;
import com.privotia.cca.adapter.CcaChapterAdapter;
import com.privotia.cca.database.CcaChapterDao;
import com.privotia.cca.ui.Subsidiary.SubsidiaryListActivity;
import com.privotia.cca.ui.part1.PartIListActivity;
import com.privotia.cca.ui.part2.PartIIListActivity;
import com.privotia.cca.ui.part3.PartIIIListActivity;
import com.privotia.cca.ui.part4.PartIVListActivity;
import com.privotia.cca.ui.part5.PartVListActivity;
import com.privotia.cca.ui.part6.PartVIListActivity;
import com.privotia.cca.ui.part7.PartVIIListActivity;
import com.privotia.cca.ui.part8.PartVIIIListActivity;
import com.privotia.cca.ui.preamble.PreambleListActivity;

import java.util.List;

public class PartListFragment extends ListFragment {
	/**
	 * Owned by this fragment; usable between onResume and onPause.
	 */
	CcaChapterDao partDatabase;
	
	List parts;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_mainactivity,
				container, false);
		
		// Opened here and again in onResume(); onPause() closes it, so each resume pairs with a pause.
		partDatabase = new CcaChapterDao(getActivity());
		partDatabase.open();
		
		// Read only here, so the list is not refreshed on resume; only the DAO is reopened.
		parts = partDatabase.getAllChapters();

		setListAdapter(new CcaChapterAdapter(getActivity(), parts));

		return rootView;
	}

	// set list view click function
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Fixed order: 0 preamble, 1 to 8 the numbered parts, 9 subsidiary; any other position
		// does nothing. This assumes the chapters come back from the DAO in that same order.
		switch (position) {
		case 0:
			Intent intent7 = new Intent(getActivity(),
					PreambleListActivity.class);
			startActivity(intent7);
			break;
		case 1:
			Intent intent1 = new Intent(getActivity(), PartIListActivity.class);
			startActivity(intent1);
			break;
		case 2:
			Intent intent2 = new Intent(getActivity(), PartIIListActivity.class);
			startActivity(intent2);
			break;
		case 3:
			Intent intent3 = new Intent(getActivity(),
					PartIIIListActivity.class);
			startActivity(intent3);
			break;
		case 4:
			Intent intent4 = new Intent(getActivity(), PartIVListActivity.class);
			startActivity(intent4);
			break;
		case 5:
			Intent intent5 = new Intent(getActivity(), PartVListActivity.class);
			startActivity(intent5);
			break;
		case 6:
			Intent intent6 = new Intent(getActivity(), PartVIListActivity.class);
			startActivity(intent6);
			break;
		case 7:
			Intent intent8 = new Intent(getActivity(),
					PartVIIListActivity.class);
			startActivity(intent8);
			break;
		case 8:
			Intent intent9 = new Intent(getActivity(),
					PartVIIIListActivity.class);
			startActivity(intent9);
			break;
		case 9:
			Intent intent10 = new Intent(getActivity(),
					SubsidiaryListActivity.class);
			startActivity(intent10);
			break;
		}

	}

	// set list view default view and clickable style
	@Override
	public void onStart() {
		super.onStart();
		// Done in onStart because getListView needs the view already built by onCreateView.
		getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		partDatabase.open();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		partDatabase.close();
	}

}
