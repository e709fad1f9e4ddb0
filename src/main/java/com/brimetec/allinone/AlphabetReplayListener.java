/*
 * Click handler that replays the current item's sound: it fades the tapped view in, calls the
 * activity's stopSound, then creates and starts a player for soundIds[currentIndex].
 */
package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

class AlphabetReplayListener implements View.OnClickListener {
    final AlphabetActivty activity;

    AlphabetReplayListener(AlphabetActivty activity) {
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
