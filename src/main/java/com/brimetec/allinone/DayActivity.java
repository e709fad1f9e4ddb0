/*
 * Shows the days of the week, one at a time, as a picture, a name and a spoken clip taken from
 * three parallel 7-entry arrays. showItem draws the entry at currentIndex and replaces any clip
 * already playing. onCreate binds the shared layout, titles it Days, loads an ad, attaches
 * listeners constructed with this activity and displays Monday. onDestroy recycles the bitmap and
 * releases the player.
 */
package com.brimetec.allinone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimetec.allinone.bitmaps.BitmapSampler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DayActivity extends Activity {
	private ImageView pictureView,nextButton,previousButton,homeButton,musicButton;
	private TextView nameView,titleView;
	MediaPlayer mediaPlayer;
	Animation fadeInAnimation;
	private Bitmap pictureBitmap;
	int currentIndex = 0;
	/**
	 * Index 0 is Monday and index 6 is Sunday. soundIds and wordNames follow the same order, so a
	 * day's picture, clip and name share an index.
	 */
	int pictureIds[] = { R.drawable.monday, R.drawable.tuesday, R.drawable.wednesday, R.drawable.thrusday,
			R.drawable.friday, R.drawable.saturday, R.drawable.sunday
			};

	int soundIds[] = {R.raw.monday, R.raw.tuesday, R.raw.wednesday, R.raw.thursday,
			R.raw.friday, R.raw.saturday,R.raw.sunday
			};

	String wordNames[] = { "Monday", "Tuesday", " Wednesday ", "Thursday", "Friday",
			"Saturday", "Sunday" };

	/**
	 * Nulling the field after release lets onDestroy call this even when showItem has already
	 * cleared the previous player.
	 */
	final void stopSound() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();

			mediaPlayer = null;
		}

	}

	/**
	 * Uses currentIndex for all three lookups, not the argument. Valid values are 0 to 6.
	 */
	final void showItem(int index) {
		pictureBitmap=BitmapFactory. decodeResource(getResources(), pictureIds[currentIndex]);
        // fall back to a downsampled decode when the full-size one fails
        if (pictureBitmap == null) {
        	pictureBitmap=BitmapSampler.decodeSampledBitmap(getResources(), pictureIds[currentIndex],350,350);
        }    
		pictureView.setImageBitmap(pictureBitmap);
		nameView.setText(wordNames[currentIndex]);
		// Releasing the old clip before creating the new one keeps a single player in use.
		stopSound();
		mediaPlayer = MediaPlayer.create(this, soundIds[currentIndex]);
		mediaPlayer.start();
	}

	View.OnClickListener nextListener = new DayNextListener(this);
	View.OnClickListener previousListener = new DayPrevListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);
		AdView adView = this.findViewById(R.id.adView);
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
		adView.loadAd(new AdRequest.Builder().build());
		pictureView = findViewById(R.id.changeImage);
		nextButton = findViewById(R.id.NextButton);
		previousButton = findViewById(R.id.PreButton);
		homeButton = findViewById(R.id.HomeButton);
		musicButton = findViewById(R.id.MusicButton);
		nameView = findViewById(R.id.TopTextName);
		titleView = findViewById(R.id.TitleText);
		// The layout is shared with other screens, so this title is set in code.
		titleView.setText("Days");
		nextButton.setOnClickListener(nextListener);
		previousButton.setOnClickListener(previousListener);
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new DayBackListener(this));
		musicButton.setOnClickListener(new DayPlayListener(this));
		nameView.setOnClickListener(new DayReplayListener(this));
		// Starts on index 0, showing Monday with its sound.
		showItem(currentIndex);
	}

	/**
	 * Recycles the most recent bitmap and releases the player before calling the superclass.
	 */
	@Override
	public void onDestroy() {
		pictureBitmap.recycle();
		stopSound();
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();

	}
}
