/*
 * Plays a matching card's sound on tap and fades the card using the activity's shared animation.
 */
package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

class MatchingCardClickListener implements View.OnClickListener {

	final MatchingActivity activity;
	MatchingCardClickListener(MatchingActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeInAnimation);
		activity.releaseMusic();
		// The card's view id is the column into categorySounds for the current category.
		activity.mediaPlayer= MediaPlayer.create(activity, activity.categorySounds[activity.currentCategory][v.getId()]);
		activity.mediaPlayer.start();
	}

	
}
