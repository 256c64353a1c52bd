/*
 * Shows a list of CcaChapter objects as rows: for each position, getView inflates the mainlistitem
 * layout and fills its titleText and summaryText views with that chapter's title and summary.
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
import com.privotia.cca.model.CcaChapter;

import java.util.List;

@SuppressLint("InflateParams")
public class CcaChapterAdapter extends ArrayAdapter {

	Context context;
	List items;
	
	public CcaChapterAdapter(Context c, List items) {
		super(c,android.R.id.content,items);
		this.context = c;
		this.items = items;
	}
	
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is never reused; passing null as the
		// root means the layout's own root layout params are not applied.
		View rowView = inflater.inflate(R.layout.mainlistitem, null);
		CcaChapter currentItem = (CcaChapter) items.get(position);
		
		TextView ccaNo = (TextView) rowView.findViewById(R.id.titleText);
		ccaNo.setText(currentItem.getTitle());
		
		TextView title = (TextView) rowView.findViewById(R.id.summaryText);
		title.setText(currentItem.getSummary());
		
		return rowView;
	}
	
}
