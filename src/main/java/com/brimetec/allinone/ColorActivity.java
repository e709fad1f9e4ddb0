/*
 * Presents the colors flash-card screen over 12 entries, each a picture, a spoken clip and a name
 * at one position in three parallel arrays. showItem renders the entry at currentIndex and swaps
 * the playing clip for that color's sound. onCreate fills the shared layout, sets the title to
 * Colors, loads a banner ad, connects listeners constructed with this activity and shows red
 * first. onDestroy recycles the picture and releases the player.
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

public class ColorActivity extends Activity{
	private ImageView pictureView,nextButton,previousButton,homeButton,musicButton;
	private TextView nameView,titleView;
	MediaPlayer mediaPlayer;
	Animation fadeInAnimation;
	private Bitmap pictureBitmap;
	int currentIndex = 0;
	/**
	 * Twelve colors, from red at 0 to indigo at 11. They must line up position by position with
	 * soundIds and wordNames.
	 */
	int pictureIds[] = {R.drawable.red, R.drawable.green,
			R.drawable.blue, R.drawable.black, R.drawable.pink,
			R.drawable.purple, R.drawable.yellow,
			R.drawable.white, R.drawable.brown, R.drawable.orange,
			R.drawable.grey, R.drawable.indigo
			

	};

	
	int soundIds[] = {R.raw.red, R.raw.green,
			R.raw.blue, R.raw.black, R.raw.pink,
			R.raw.purple, R.raw.yellow,
			R.raw.white, R.raw.brown, R.raw.orange,
			R.raw.grey, R.raw.indigo

	};

	
	String wordNames[] = { "Red", "Green", "Blue", "Black", "Pink", "Purple", "Yellow",
			"White", "Brown", "Orange", "Grey","Indigo"};

	/**
	 * Safe to repeat: after the first call the field is null and the block is skipped.
	 */
	final void stopSound() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();

			mediaPlayer = null;
		}

	}

	/**
	 * Every array is read at currentIndex, so the argument has no effect on what is shown. For
	 * example, with currentIndex 2 it shows the blue picture, sets Blue and plays the blue clip.
	 */
	final void showItem(int index) {
		pictureBitmap=BitmapFactory. decodeResource(getResources(), pictureIds[currentIndex]);
        // fall back to a downsampled decode when the full-size one fails
        if (pictureBitmap == null) {
        	pictureBitmap=BitmapSampler.decodeSampledBitmap(getResources(), pictureIds[currentIndex],350,350);
        }    
		pictureView.setImageBitmap(pictureBitmap);
		nameView.setText(wordNames[currentIndex]);
		// Stopping and releasing first means the player for the new color is the only one alive.
		stopSound();
		mediaPlayer = MediaPlayer.create(this, soundIds[currentIndex]);
		mediaPlayer.start();
	}
	
	View.OnClickListener nextListener = new ColorNextListener(this);
	View.OnClickListener previousListener = new ColorPrevListener(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);
		AdView adView = this.findViewById(R.id.adView);
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
		adView.loadAd(new AdRequest.Builder().build());
		pictureView = findViewById(R.id.changeImage);
		nextButton=findViewById(R.id.NextButton);
		previousButton=findViewById(R.id.PreButton);
		homeButton=findViewById(R.id.HomeButton);
		musicButton=findViewById(R.id.MusicButton);
		nameView=findViewById(R.id.TopTextName);
		titleView=findViewById(R.id.TitleText);
		// The layout is shared with other screens, so this text is what names the screen.
		titleView.setText("Colors");
		nextButton.setOnClickListener(nextListener);
		previousButton.setOnClickListener(previousListener);
		// Tapping the picture advances like the next button because it uses the same listener.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new ColorBackListener(this));
		musicButton.setOnClickListener(new ColorPlayListener(this));
		nameView.setOnClickListener(new ColorReplayListener(this));
		showItem(currentIndex);
		
	}
    /**
     * Frees the last decoded picture and the player, then requests a collection before the
     * superclass teardown.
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
