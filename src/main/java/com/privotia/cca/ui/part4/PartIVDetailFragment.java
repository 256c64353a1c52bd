/*
 * Shows one code's number, title and HTML-rendered description. The code comes in the fragment
 * arguments under ARG_CCA, is read in onCreate and bound to the text views when the view is built.
 */
package com.privotia.cca.ui.part4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

public class PartIVDetailFragment extends Fragment {

    /**
     * Key for both the intent extra and the fragment argument, so the list and detail activities
     * hand the code over under one name.
     */
    public static final String ARG_CCA = ".model.Cca";

    CcaCode cca;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so every caller sets arguments before adding the
        // fragment.
        cca = getArguments().getParcelable(ARG_CCA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.part4_fragment_detail, container, false);
        if (cca != null) {
            ((TextView) rootView.findViewById(R.id.ccanoText)).setText(cca.getCcaNumber());
            ((TextView) rootView.findViewById(R.id.titleText)).setText(cca.getTitle());
            ((TextView) rootView.findViewById(R.id.descriptionText)).setText(Html.fromHtml(cca.getDescription()));
        }
        return rootView;
    }
}
