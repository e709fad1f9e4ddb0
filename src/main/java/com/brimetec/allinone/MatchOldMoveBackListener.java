/*
 * Back-button handler for the match screen; it runs the activity's back action with no animation.
 */
package com.brimetec.allinone;

import android.view.View;

class MatchOldMoveBackListener implements View.OnClickListener {

	final MatchOldMoveActivity activity;
	MatchOldMoveBackListener(MatchOldMoveActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
