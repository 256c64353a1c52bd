/*
 * Fragment that fills the number, title and description views of its layout with the CCA code
 * passed in its arguments.
 */
package com.privotia.cca.ui.part3;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

public class PartIIIDetailFragment extends Fragment {
	public static final String EXTRA_ITEM = ".model.Cca";
	CcaCode cca;

	public PartIIIDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments must be non-null here; both part III activities set arguments before adding
		// this fragment.
		cca = getArguments().getParcelable(
				EXTRA_ITEM);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.part3_fragment_detail, container, false);

		// The description goes through Html.fromHtml so stored markup renders styled. A null item
		// leaves the layout text as it is.
		if (cca != null) {
			((TextView) rootView.findViewById(R.id.ccanoText))
						.setText(cca.getCcaNumber());
			((TextView) rootView.findViewById(R.id.titleText))
					.setText(cca.getTitle());
			((TextView) rootView.findViewById(R.id.descriptionText)).setText(Html.fromHtml(cca.getDescription()));
		}

		return rootView;
	}
}
