/*
 * Shows one CcaCode passed in the fragment's arguments under the key ".model.Cca". onCreate copies
 * that code into the cca field. onCreateView, which the framework calls afterwards, then fills the
 * number, title and HTML-rendered description views from it.
 */
package com.privotia.cca.ui.part7;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

public class PartVIIDetailFragment extends Fragment {

    CcaCode cca;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout containing a title and body text.
        View rootView = inflater.inflate(R.layout.part7_fragment_detail, container, false);
        // If the arguments held no code, the layout is returned with its text views as inflated.
        if(cca!=null)
        {
            ((TextView)rootView.findViewById(R.id.ccanoText)).setText(cca.getCcaNumber());
            ((TextView)rootView.findViewById(R.id.titleText)).setText(cca.getTitle());
            ((TextView)rootView.findViewById(R.id.descriptionText)).setText(Html.fromHtml(cca.getDescription()));
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cca = getArguments().getParcelable(".model.Cca");
    }
}
