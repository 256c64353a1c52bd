/*
 * Inflates the help layout and loads a bundled HTML page from the app assets into its WebView,
 * with horizontal scrolling hidden.
 */
package com.privotia.cca.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.privotia.cca.R;

public class HelpFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching the view to the fragment manager.
		View view = inflater.inflate(R.layout.fragment_help, container,
				false);
		WebView webView = (WebView) view.findViewById(R.id.helpText);
		webView.setHorizontalScrollBarEnabled(false);
		webView.loadUrl("file:///android_asset/data/help.html");
		return view;
	}
}
