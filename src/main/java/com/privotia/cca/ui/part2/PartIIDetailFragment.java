/*
 * Fragment that shows one CCA code, read from its arguments, in the number, title and description
 * fields of its layout.
 */
package com.privotia.cca.ui.part2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

public class PartIIDetailFragment extends Fragment {
	public static final String EXTRA_ITEM = ".model.Cca";
	CcaCode cca;

	public PartIIDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments must be set before the fragment is created; both part II activities set them
		// under EXTRA_ITEM before committing.
		cca = getArguments().getParcelable(
				EXTRA_ITEM);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.part2_fragment_detail, container, false);

		// The description is parsed as HTML so its markup shows as styled text. With no item, the
		// layout's default text stays.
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
