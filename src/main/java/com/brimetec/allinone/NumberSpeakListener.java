/*
 * Speaks the current number by playing soundIds at currentIndex after stopMusic has run.
 */
package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

class NumberSpeakListener implements View.OnClickListener {

	final NumberActivty activity;
	
	NumberSpeakListener(NumberActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		view.startAnimation(activity.fadeAnimation);
		activity.stopMusic();
		// soundIds needs an entry for every index that imageIds allows.
		activity.mediaPlayer= MediaPlayer.create(activity, activity.soundIds[activity.currentIndex]);
		activity.mediaPlayer.start();
	}

}
