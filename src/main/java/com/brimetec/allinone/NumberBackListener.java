/*
 * Back-button handler: it fades the tapped view, then calls the number activity's back action.
 */
package com.brimetec.allinone;

import android.view.View;

class NumberBackListener implements View.OnClickListener {

	final NumberActivty activity;
	NumberBackListener(NumberActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		activity.onBackPressed();
	}

}
