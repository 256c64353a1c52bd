/*
 * Shows one CcaCode in a detail pane. onCreate reads it from the fragment arguments under the
 * ".model.Cca" key, and onCreateView writes its number, title and description into the inflated
 * layout.
 */
package com.privotia.cca.ui.part8;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

public class PartVIIIDetailFragment extends Fragment {
	CcaCode cca;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both launching activities call setArguments before the fragment is added, so arguments
		// are present here.
		cca = getArguments().getParcelable(
				".model.Cca");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.part8_fragment_detail,
				container, false);

		// If no code was passed, the layout keeps its default text. The description is parsed as
		// HTML.
		if (cca != null) {
			((TextView) v.findViewById(R.id.ccanoText)).setText(cca
					.getCcaNumber());
			((TextView) v.findViewById(R.id.titleText)).setText(cca.getTitle());
			((TextView) v.findViewById(R.id.descriptionText)).setText(Html
					.fromHtml(cca.getDescription()));
		}
		return v;
	}

}
