package com.brimetec.allinone;

import android.view.View;

/**
 * Advances the alphabet screen and wraps from the last picture back to the first.
 */
class AlphabetNextListener implements View.OnClickListener {
	final AlphabetActivty activity;
	AlphabetNextListener(AlphabetActivty activity) {
		this.activity = activity;
	}
	
	/**
	 * The modulo wraps around; with 26 pictures, index 25 goes to 26, and 26 % 26 gives 0.
	 */
	@Override
	public void onClick(View view) {
		// Set the animation.
		view.startAnimation(activity.fadeInAnimation);
		// Both the tapped view and the picture fade in.
		activity.pictureView.startAnimation(activity.fadeInAnimation);
			   		
		// Increment the index.
		activity.currentIndex++;		   		
  		
		// Make sure we stay within the Bitmap array.
		activity.currentIndex = activity.currentIndex % activity.pictureIds.length;
		   		
		// Display the picture.
		activity.showItem(activity.currentIndex);
	}

}
