/*
 * Moves the matching game to its next round by incrementing categoryRound and redrawing through
 * showRound.
 */
package com.brimetec.allinone;

import android.view.View;

class MatchingNextListener implements View.OnClickListener {
	final MatchingActivity activity;
	MatchingNextListener(MatchingActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.categoryRound++;		
		activity.showRound();

	}

}
