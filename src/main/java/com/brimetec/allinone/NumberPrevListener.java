/*
 * Steps the number screen back one item, wrapping from the first item to the last.
 */
package com.brimetec.allinone;

import android.view.View;

class NumberPrevListener implements View.OnClickListener {

	final NumberActivty activity;
	NumberPrevListener(NumberActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		
		activity.currentIndex--;
		// Java's % keeps the sign of the dividend, so the length is added first: with 10 images,
		// -1 becomes 9.
		activity.currentIndex += activity.imageIds.length;
		activity.currentIndex = activity.currentIndex % activity.imageIds.length;
		activity.showItem(activity.currentIndex);
	}

}
