/*
 * Steps the professions screen back one item, wrapping from the first item to the last.
 */
package com.brimetec.allinone;

import android.view.View;

class ProfessionsPrevListener implements View.OnClickListener {

	final ProfessionsActivty activity;
	ProfessionsPrevListener(ProfessionsActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		
		activity.currentIndex--;
		// The length is added before the modulo so the result is never negative: with 6 images, 0
		// becomes -1, then 5.
		activity.currentIndex += activity.imageIds.length;
		activity.currentIndex = activity.currentIndex % activity.imageIds.length;
		activity.showItem(activity.currentIndex);
	}

}
