/*
 * Plays the sound for the alphabet item currently on screen, using soundIds at the activity's
 * shared currentIndex.
 */
package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

class AlphabetPlayListener implements View.OnClickListener {

	final AlphabetActivty activity;

	AlphabetPlayListener(AlphabetActivty activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		view.startAnimation(activity.fadeInAnimation);
		/** turn on the sound of the current item */
		activity.stopSound();
		// currentIndex must be a valid index into soundIds as well as pictureIds.
		activity.mediaPlayer= MediaPlayer.create(activity, activity.soundIds[activity.currentIndex]);
		activity.mediaPlayer.start();	
	}

}
