package com.brimetec.allinone;

import android.view.View;

/**
 * Advances the fruits screen and wraps after the last picture.
 */
class FruitsNextListener implements View.OnClickListener {
	final FruitsActivty activity;
	
	FruitsNextListener(FruitsActivty activty) {
		this.activity = activty;
	}
	
	/**
	 * Wraps forward: with n pictures, index n-1 plus one, modulo n, gives 0.
	 */
	@Override
	public void onClick(View view) {
		// Set the animation.
		view.startAnimation(activity.fadeAnimation);
		
		// Increment the index.
		activity.currentIndex++;
		
		// Make sure we stay within the Bitmap array.
		activity.currentIndex = activity.currentIndex % activity.pictureIds.length;
		
		// Display the picture.
		activity.showItem(activity.currentIndex);
	}

}
