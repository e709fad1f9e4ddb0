package com.brimetec.allinone;

import android.view.View;

class NextRoundListener implements View.OnClickListener {
	final MatchOldMoveActivity activity;

	NextRoundListener (MatchOldMoveActivity activity) {
		this.activity = activity;
	}

	// Advance to the next round and show it.
	@Override
	public void onClick(View view) {
		// There is no upper bound here; showRound gets whatever count results.
		activity.categoryRound += 1;
		activity.showRound();
	}

}
