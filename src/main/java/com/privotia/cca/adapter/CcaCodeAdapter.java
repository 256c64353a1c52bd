/*
 * Shows a list of CcaCode objects as rows: for each position, getView inflates the listitem layout
 * and puts the code's number into ccanoText and its title into titleText.
 */
package com.privotia.cca.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

import java.util.List;

@SuppressLint("InflateParams")
public class CcaCodeAdapter extends ArrayAdapter {

	Context context;
	List items;
	
	public CcaCodeAdapter(Context c, List items) {
		super(c,android.R.id.content,items);
		this.context = c;
		this.items = items;
	}
	
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is ignored, so each call inflates a fresh row; with a null root the layout's
		// root layout params are not applied.
		View rowView = inflater.inflate(R.layout.listitem, null);
		CcaCode currentItem = (CcaCode) items.get(position);
		
		TextView ccaNo = (TextView) rowView.findViewById(R.id.ccanoText);
		ccaNo.setText(currentItem.getCcaNumber());
		
		TextView title = (TextView) rowView.findViewById(R.id.titleText);
		title.setText(currentItem.getTitle());
		
		return rowView;
	}
	
}
