/*
 * Shows one CcaCode's number, title and description, with the description rendered from HTML.
 * onCreate reads the code from the fragment arguments under ".model.Cca", the key both hosting
 * activities use, and onCreateView then fills three text views from it.
 */
package com.privotia.cca.ui.total;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

/**
 * A fragment representing a single Cca detail screen. This fragment is either
 * contained in a {@link TotalListActivity} in two-pane mode or a
 * {@link TotalDetailActivity}.
 */
public class TotalDetailFragment extends Fragment {

    /**
     * Set in onCreate, which runs before onCreateView; if the argument is absent it stays null and
     * the text views are left unfilled.
     */
    CcaCode cca;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.total_fragment_detail, container, false);
        if (cca != null) {
            ((TextView) rootView.findViewById(R.id.ccanoText)).setText(cca.getCcaNumber());
            ((TextView) rootView.findViewById(R.id.titleText)).setText(cca.getTitle());
            ((TextView) rootView.findViewById(R.id.descriptionText)).setText(Html.fromHtml(cca.getDescription()));
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cca = getArguments().getParcelable(".model.Cca");
    }
}
