package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Behaves the same as the play listener: it stops the current sound and replays the sound for the
 * current index.
 */
class FruitsReplayListener implements View.OnClickListener {
	final FruitsActivty activity;
	
	FruitsReplayListener(FruitsActivty activty) {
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
			    // The old player is stopped first, so only one is held at a time.
			    activity.mediaPlayer.start();	    

		
	}

}
