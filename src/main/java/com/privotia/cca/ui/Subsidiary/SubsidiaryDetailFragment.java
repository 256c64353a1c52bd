/*
 * Displays the number, title and description of one CcaCode item taken from its ".model.Cca"
 * argument. onCreate reads the item, then onCreateView fills three text views from it.
 */
package com.privotia.cca.ui.Subsidiary;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

public class SubsidiaryDetailFragment extends Fragment{
	
	CcaCode ccaItem;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.subsidiary_fragment_detail, container, false);
		// With no item, the views keep whatever text the layout defines.
		if (ccaItem != null) {
			((TextView) rootView.findViewById(R.id.ccanoText)).setText(ccaItem
					.getCcaNumber());
			((TextView) rootView.findViewById(R.id.titleText)).setText(ccaItem
					.getTitle());
			TextView descriptionTv = (TextView) rootView
					.findViewById(R.id.descriptionText);
			// Html.fromHtml renders the description's markup as styled text instead of showing the
			// raw tags.
			descriptionTv.setText(Html
					.fromHtml(ccaItem.getDescription()));
		}

		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs before onCreateView in the fragment lifecycle, so ccaItem is set by the
		// time the views are filled.
		ccaItem = getArguments().getParcelable(".model.Cca");
	}
}
