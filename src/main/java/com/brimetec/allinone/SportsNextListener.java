/*
 * Advances the sports screen to its next item, wrapping from the last item back to the first.
 */
package com.brimetec.allinone;

import android.view.View;

class SportsNextListener implements View.OnClickListener {
	final SportsActivty activity;
	SportsNextListener(SportsActivty activity){
		this.activity=activity;
	}


	@Override
	public void onClick(View view) {
		view.startAnimation(activity.fadeAnimation);
		activity.currentIndex++;
		// With 7 images, index 6 becomes 7 and 7 % 7 = 0.
		activity.currentIndex = activity.currentIndex % activity.imageIds.length;
		activity.showItem(activity.currentIndex);
		
	}

}
