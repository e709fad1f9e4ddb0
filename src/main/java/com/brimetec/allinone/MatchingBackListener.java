/*
 * Back-button handler for the matching screen; it calls the activity's back action directly.
 */
package com.brimetec.allinone;

import android.view.View;

class MatchingBackListener implements View.OnClickListener {
	final MatchingActivity activity;
	MatchingBackListener(MatchingActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
