/*
 * Steps the alphabet screen back one item, wrapping from the first item to the last, and fades
 * both the button and the picture.
 */
package com.brimetec.allinone;

import android.view.View;

class AlphabetPrevListener implements View.OnClickListener {

	final AlphabetActivty activity;
	AlphabetPrevListener(AlphabetActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeInAnimation);
		activity.pictureView.startAnimation(activity.fadeInAnimation);
		
		activity.currentIndex--;
		// Adding the length before the modulo keeps the index non-negative, because Java's % keeps
		// the dividend's sign: with 5 pictures, 0 becomes -1, then 4, and 4 % 5 = 4.
		activity.currentIndex += activity.pictureIds.length;
		activity.currentIndex = activity.currentIndex % activity.pictureIds.length;
		activity.showItem(activity.currentIndex);
		
	}

}
