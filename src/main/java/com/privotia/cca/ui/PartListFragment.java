package com.privotia.cca.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.a.am;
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

/**
 * Lists chapters from the database; the click handler maps list position to a fixed screen, so row
 * order must match these cases.
 */
public class PartListFragment extends am {
	CcaChapterDao partDatabase;
	
	List parts;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_mainactivity,
				container, false);
		
		// Opened here and again in j(); k() closes it, so each resume pairs with a pause.
		partDatabase = new CcaChapterDao(c());
		partDatabase.open();
		
		parts = partDatabase.getAllChapters();

		a(new CcaChapterAdapter(c(), parts));

		return rootView;
	}

	// set list view click function
	@Override
	public void a(ListView l, View v, int position, long id) {
		super.a(l, v, position, id);
		// Positions 0 to 9 map to preamble, parts one to eight, then the subsidiary list; any
		// other position does nothing.
		switch (position) {
		case 0:
			Intent intent7 = new Intent(c(),
					PreambleListActivity.class);
			a(intent7);
			break;
		case 1:
			Intent intent1 = new Intent(c(), PartIListActivity.class);
			a(intent1);
			break;
		case 2:
			Intent intent2 = new Intent(c(), PartIIListActivity.class);
			a(intent2);
			break;
		case 3:
			Intent intent3 = new Intent(c(),
					PartIIIListActivity.class);
			a(intent3);
			break;
		case 4:
			Intent intent4 = new Intent(c(), PartIVListActivity.class);
			a(intent4);
			break;
		case 5:
			Intent intent5 = new Intent(c(), PartVListActivity.class);
			a(intent5);
			break;
		case 6:
			Intent intent6 = new Intent(c(), PartVIListActivity.class);
			a(intent6);
			break;
		case 7:
			Intent intent8 = new Intent(c(),
					PartVIIListActivity.class);
			a(intent8);
			break;
		case 8:
			Intent intent9 = new Intent(c(),
					PartVIIIListActivity.class);
			a(intent9);
			break;
		case 9:
			Intent intent10 = new Intent(c(),
					SubsidiaryListActivity.class);
			a(intent10);
			break;
		}

	}

	// set list view default view and clickable style
	@Override
	public void i() {
		super.i();
		// Single choice keeps the tapped row highlighted as the current selection.
		I().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
	}
	
	@Override
	public void j() {
		super.j();
		partDatabase.open();
	}
	
	@Override
	public void k() {
		super.k();
		partDatabase.close();
	}

}
