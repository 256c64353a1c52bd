/*
 * Draws a drawable line under every child currently attached to a RecyclerView, stretched across
 * the list's width inside its left and right padding.
 */
package com.privotia.cca.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privotia.cca.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerItemDecoration(Context context) {
    	divider = context.getResources().getDrawable(R.drawable.line_divider);
    }

	 @Override
	    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
	        int left = parent.getPaddingLeft();
	        int right = parent.getWidth() - parent.getPaddingRight();

	        int childCount = parent.getChildCount();
	        for (int i = 0; i < childCount; i++) {
	            View child = parent.getChildAt(i);

	            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

	            // The line starts just below the child's bottom margin and is as tall as the
	            // drawable's intrinsic height: a child ending at 200 with an 8 margin and a
	            // 2-pixel drawable gets bounds from 208 to 210.
	            int top = child.getBottom() + params.bottomMargin;
	           
	            int bottom = top + divider.getIntrinsicHeight();

	            divider.setBounds(left, top, right, bottom);
	            divider.draw(c);
	        }
	    }
}
