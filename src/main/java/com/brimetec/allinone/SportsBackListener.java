/*
 * Back-button handler: it fades the tapped view, then calls the sports activity's back action.
 */
package com.brimetec.allinone;

import android.view.View;

class SportsBackListener implements View.OnClickListener {

	final SportsActivty activity;
	SportsBackListener(SportsActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		activity.onBackPressed();
	}

}
