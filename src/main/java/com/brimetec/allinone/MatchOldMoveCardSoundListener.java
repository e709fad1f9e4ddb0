/*
 * Plays a card's sound when the card is tapped, choosing the clip by the current category and the
 * tapped view's id.
 */
package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

class MatchOldMoveCardSoundListener implements View.OnClickListener {
	final MatchOldMoveActivity activity;
	MatchOldMoveCardSoundListener(MatchOldMoveActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeInAnimation);
		activity.releaseMusic();
		// The view id is used directly as the column index, so card ids must index into
		// categorySounds[currentCategory].
		activity.mediaPlayer= MediaPlayer.create(activity, activity.categorySounds[activity.currentCategory][v.getId()]);
		activity.mediaPlayer.start();
	}
	
}
