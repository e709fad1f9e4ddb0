package com.brimetec.allinone;

import android.view.View;

class FruitsBackListener  implements View.OnClickListener {
	final FruitsActivty activity;
	
	FruitsBackListener(FruitsActivty activty) {
		this.activity = activty;
	}
	
	/**
	 * Delegates to onBackPressed, so this button acts like the system back key.
	 */
	@Override
	public void onClick(View view) {
		// Set the animation.
		view.startAnimation(activity.fadeAnimation);
	      		
		// Go back to Home Menu
		activity.onBackPressed();
	}

}
