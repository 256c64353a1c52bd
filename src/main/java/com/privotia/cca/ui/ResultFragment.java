/*
 * Shows one search result: reads title, description and section number from the hosting activity's
 * intent extras and fills three text views, rendering the description as HTML.
 */
package com.privotia.cca.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotia.cca.R;

public class ResultFragment extends Fragment {
	@Override
	// initialize result fragment and set views
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_result_main,
				container, false);

		Intent intent = getActivity().getIntent();
		// getExtras is null for an intent with no extras, so the activity must be started with
		// these keys, as SearchItemClickListener does.
		Bundle bundle = intent.getExtras();
		String title = bundle.getString("title");
		String description = bundle.getString("description");
		String ccano = bundle.getString("ccano");

		TextView ccanoView = (TextView) view.findViewById(R.id.ccanoText);
		ccanoView.setText(ccano);
		TextView titleView = (TextView) view.findViewById(R.id.titleText);
		titleView.setText(title);
		TextView descriptionView = (TextView) view
				.findViewById(R.id.descriptionText);

		// Html.fromHtml turns stored markup into styled text, so tags are rendered rather than
		// shown.
		descriptionView.setText(Html.fromHtml(description));

		return view;

	}
}
