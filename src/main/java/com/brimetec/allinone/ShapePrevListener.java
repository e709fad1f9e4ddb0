/*
 * Steps the shape screen back one item, wrapping from the first item to the last.
 */
package com.brimetec.allinone;

import android.view.View;

class ShapePrevListener implements View.OnClickListener {

	final ShapeActivty activity;
	ShapePrevListener(ShapeActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		
		activity.currentIndex--;
		// The length is added first because Java's % keeps the sign of the dividend: with 8
		// images, -1 becomes 7.
		activity.currentIndex += activity.imageIds.length;
		activity.currentIndex = activity.currentIndex % activity.imageIds.length;
		activity.showItem(activity.currentIndex);
	}

}
