package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Replays the sound for the current fruit without changing the index.
 */
class FruitsPlayListener implements View.OnClickListener {
	final FruitsActivty activity;
	
	FruitsPlayListener(FruitsActivty activty) {
		this.activity = activty;
	}
	@Override
	public void onClick(View view) {
		// Set the animation.
		view.startAnimation(activity.fadeAnimation);
			   		
		// Kill sound that was playing.
		activity.stopSound();
			   		
		// Start a new sound.
		activity.mediaPlayer = MediaPlayer.create(activity, activity.soundIds[activity.currentIndex]);
			    // stopSound runs first so the old player is gone before a new one starts.
			    activity.mediaPlayer.start();	    

		
	}

}
