/*
 * Plays the sound of the number at currentIndex, calling stopMusic before the mediaPlayer field is
 * replaced.
 */
package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

class NumberPlayListener implements View.OnClickListener {

	final NumberActivty activity;
	
	NumberPlayListener(NumberActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		activity.stopMusic();
		// currentIndex ranges over imageIds, so soundIds must be at least as long.
		activity.mediaPlayer= MediaPlayer.create(activity, activity.soundIds[activity.currentIndex]);
		activity.mediaPlayer.start();
	}

}
