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

/**
 * Picture-book screen for the numbers one to ten, each with a picture, a name and a spoken sound.
 */
public class NumberActivty extends Activity{
	
	private ImageView pictureView;
	View.OnClickListener nextListener = new NumberNextListener(this);
	View.OnClickListener prevListener = new NumberPrevListener(this);
	private ImageView nextButton;
	private ImageView prevButton;
	private ImageView homeButton;
	private ImageView musicButton;
	private TextView titleView;
	private TextView numberNameTextView;
	
	/**
	 * Shared index into imageIds, soundIds and names, so the three arrays must stay the same
	 * length and in matching order.
	 */
	int currentIndex = 0;	
	MediaPlayer mediaPlayer;
	
	Animation fadeAnimation;

	// The ID's of the bitmap resources.
	int[] imageIds = new int[] {
		R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five,
		R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine, R.drawable.ten
	};
	
	// The sound ID's of the texts.
	int[] soundIds = new int[] {
		R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five,
		R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten
	};
	
	// The names of the bitmaps.
	String[] names = new String[] {
		"One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten"
	};
	
	// The current Bitmap
	private Bitmap currentBitmap;
	
	// The method that displays the bitmap.
	final void showItem(int index) {
		currentBitmap = BitmapFactory.decodeResource(this.getResources(), imageIds[currentIndex]);

		// If the bitmap were too big for the resources we downsize them.
		if(currentBitmap==null)
            currentBitmap = BitmapSampler.decodeSampledBitmap(getResources(), imageIds[currentIndex], 350, 350);

		pictureView.setImageBitmap(currentBitmap);
		numberNameTextView.setText(names[currentIndex]);
		
		// Stop the previous sound, then kick off the new one.
		stopMusic();
	    mediaPlayer = MediaPlayer.create(NumberActivty.this, soundIds[currentIndex]);
	    mediaPlayer.start();
	}
	
	/** Creates and initializes activity. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);

		AdView adView = findViewById(R.id.adView);

		fadeAnimation = AnimationUtils.loadAnimation(NumberActivty.this, R.drawable.fade_in_anim);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Get handles to our view components.
		pictureView = findViewById(R.id.changeImage);
		nextButton = findViewById(R.id.NextButton);
		prevButton = findViewById(R.id.PreButton);
		homeButton = findViewById(R.id.HomeButton);
		musicButton = findViewById(R.id.MusicButton);
		numberNameTextView = findViewById(R.id.TopTextName);
		titleView = findViewById(R.id.TitleText);

		// Set heading View.
		titleView.setText("Numbers");

		nextButton.setOnClickListener(nextListener);
		prevButton.setOnClickListener(prevListener);
		// The picture view reuses the next listener, so tapping the image advances.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new NumberBackListener(this));
		musicButton.setOnClickListener(new NumberSpeakListener(this));
		numberNameTextView.setOnClickListener(new NumberPlayListener(this));

		// Display the current item.
		showItem(currentIndex);
	}

	// This method kills the MediaPlayer object and frees up resources.
	final void stopMusic() {
		if (mediaPlayer != null) {
	    	mediaPlayer.stop();
	    	mediaPlayer.release();
	    	mediaPlayer = null;
	    }
	}
	
	/** Called when activity is destroyed. */
	@Override
	public void onDestroy() {	        
	    currentBitmap.recycle();
	    stopMusic();
	    System.gc();
        Runtime.getRuntime().gc();
		super.onDestroy();
	}
}
