/*
 * Runs the fruits flash-card screen over 14 entries, each a drawable, a sound and a name held in
 * three parallel arrays. showItem sets the picture straight from its resource id instead of
 * decoding a Bitmap, sets the name and plays the clip after releasing any earlier player. onCreate
 * binds the shared layout, titles it Fruits, loads a banner ad, wires listeners constructed with
 * this activity and shows the first fruit.
 */
package com.brimetec.allinone;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FruitsActivty extends Activity {
	private ImageView pictureView, nextButton, previousButton, homeButton, musicButton;
	private TextView nameView, titleView;
	MediaPlayer mediaPlayer;
	Animation fadeAnimation;
	int currentIndex = 0;
	/**
	 * Fourteen fruits, from apple at 0 to watermelon at 13. soundIds and wordNames must keep the
	 * same order and length.
	 */
	int pictureIds[] = { R.drawable.a_apple, R.drawable.b5_banana, R.drawable.c6_cherry, R.drawable.f5_fig,
			R.drawable.g2_grapes, R.drawable.g5_guava, R.drawable.k_kiwi,R.drawable.m_mango,R.drawable.o_orange,R.drawable.p6_papaya,
			R.drawable.p7_pear, R.drawable.p7_pineapple, R.drawable.s2_strawberry, R.drawable.w_watermelon,

	};

	int soundIds[] = { R.raw.a0__apple, R.raw.banana, R.raw.c5_cherry, R.raw.f_fig,
				R.raw.g2_grape, R.raw.g_guava, R.raw.k_kiwi,R.raw.m0_mango,
				R.raw.o0__orange,R.raw.p_papaya, R.raw.p_pear, R.raw.p_pineapple,
				R.raw.s2_strawberry, R.raw.w0_watermelon,};

	String wordNames[] = { "Apple", "Banana", "Cherry", "Fig", "Grapes", "Guava", "Kiwi",
			"Mango", "Orange", "Papaya", "Pear", "Pineapple", "Strawberry", "Watermelon" };

	/**
	 * Release then null: a repeat call finds no player and does nothing.
	 */
	final void stopSound() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();

			mediaPlayer = null;
		}

	}

	/**
	 * setImageResource lets the ImageView load the drawable itself, so this screen keeps no Bitmap
	 * to recycle. The picture is read at index while the name and sound are read at currentIndex,
	 * so callers pass currentIndex, as onCreate does.
	 */
	final void showItem(int index) {
		pictureView.setImageResource(pictureIds[index]);
		nameView.setText(wordNames[currentIndex]);
		// Freeing the previous player first means only the new fruit's clip plays.
		stopSound();
		mediaPlayer = MediaPlayer.create(this, soundIds[currentIndex]);
		mediaPlayer.start();		
	}

	View.OnClickListener nextListener = new FruitsNextListener(this);
	View.OnClickListener previousListener = new FruitsPrevListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);
		AdView adView = this.findViewById(R.id.adView);
		fadeAnimation = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
		adView.loadAd(new AdRequest.Builder().build());
		pictureView = findViewById(R.id.changeImage);
		nextButton = findViewById(R.id.NextButton);
		previousButton = findViewById(R.id.PreButton);
		homeButton = findViewById(R.id.HomeButton);
		musicButton = findViewById(R.id.MusicButton);
		nameView = findViewById(R.id.TopTextName);
		titleView = findViewById(R.id.TitleText);
		titleView.setText("Fruits");
		nextButton.setOnClickListener(nextListener);
		previousButton.setOnClickListener(previousListener);
		// Tapping the picture advances exactly as the next button does, because both share one
		// listener.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new FruitsBackListener(this));
		musicButton.setOnClickListener(new FruitsPlayListener(this));
		nameView.setOnClickListener(new FruitsReplayListener(this));
		// Opens on Apple, index 0, with its sound.
		showItem(currentIndex);

	}

	@Override
	public void onDestroy() {
		// No bitmap to recycle here: the sound is released and garbage collection requested.
		stopSound();
		// Both calls only request a collection; the runtime decides whether and when one runs.
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();

	}
}
