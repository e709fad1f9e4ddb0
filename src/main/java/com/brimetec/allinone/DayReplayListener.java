/*
 * Click handler that fades the tapped view in and calls stopSound before replacing the activity's
 * shared mediaPlayer. It then creates and starts the sound at soundIds[currentIndex].
 */
package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

class DayReplayListener implements View.OnClickListener {
    final DayActivity activity;

    DayReplayListener(DayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.stopSound();
        activity.mediaPlayer = MediaPlayer
                .create(activity, activity.soundIds[activity.currentIndex]);
        activity.mediaPlayer.start();
    }
}
