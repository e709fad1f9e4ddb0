/*
 * Back-button handler: it plays the activity's fade-in animation on the tapped view, then runs the
 * activity's back action.
 */
package com.brimetec.allinone;

import android.view.View;

class AlphabetBackListener implements View.OnClickListener {

	final AlphabetActivty activity;
	AlphabetBackListener(AlphabetActivty activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		view.startAnimation(activity.fadeInAnimation);
		activity.onBackPressed();
	}
}
