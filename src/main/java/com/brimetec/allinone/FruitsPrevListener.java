package com.brimetec.allinone;

import android.view.View;

/**
 * Steps the fruits screen back and wraps from the first picture to the last.
 */
class FruitsPrevListener implements View.OnClickListener {
	final FruitsActivty activity;
	
	FruitsPrevListener(FruitsActivty activty) {
		this.activity = activty;
	}
	
	/**
	 * Adding length before the modulo avoids a negative result: with 10 pictures, (-1 + 10) % 10
	 * gives 9.
	 */
	@Override
	public void onClick(View view) {
		// Set the animation.
		view.startAnimation(activity.fadeAnimation);
		   		
		// Decrement the index.
		activity.currentIndex--;
		   		
		// Make sure we stay within the Bitmap array.
		activity.currentIndex = (activity.currentIndex + activity.pictureIds.length) % activity.pictureIds.length;
		   		
		// Display the picture.
		activity.showItem(activity.currentIndex); 
	}

}
