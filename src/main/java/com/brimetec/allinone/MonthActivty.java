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
 * Picture-book screen for the twelve months, each with a picture, a name and a spoken sound.
 */
public class MonthActivty extends Activity{
	
	private ImageView pictureView;
	View.OnClickListener nextListener = new MonthNextListener(this);
	View.OnClickListener prevListener = new MonthPrevListener(this);
	private ImageView nextButton;
	private ImageView prevButton;
	private ImageView homeButton;
	private ImageView musicButton;
	private TextView titleView;
	private TextView monthNameTextView;
	
	/**
	 * Shared index into imageIds, soundIds and names, so the three arrays must stay the same
	 * length and in matching order.
	 */
	int currentIndex = 0;	
	MediaPlayer mediaPlayer;
	
	Animation fadeAnimation;

	// The ID's of the bitmap resources.
	int[] imageIds = new int[] {
		R.drawable.january, R.drawable.february, R.drawable.march, R.drawable.april,
		R.drawable.may, R.drawable.june, R.drawable.july, R.drawable.august,
		R.drawable.september, R.drawable.october, R.drawable.november, R.drawable.december
	};
	
	// The sound ID's of the texts.
	int[] soundIds = new int[] {
		R.raw.january, R.raw.february, R.raw.march, R.raw.april, R.raw.may, R.raw.june,
		R.raw.july, R.raw.august, R.raw.september, R.raw.october, R.raw.november, R.raw.december
	};
	
	// The names of the bitmaps.
	String[] names = new String[] {
		"January", "February", "March", "April", "May", "June",
		"July", "August", "September", "October", "November", "December"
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
		monthNameTextView.setText(names[currentIndex]);
		
		// Stop the previous sound, then kick off the new one.
		stopMusic();
	    mediaPlayer = MediaPlayer.create(MonthActivty.this, soundIds[currentIndex]);
	    mediaPlayer.start();
	}
	
	/** Creates and initializes activity. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);

		AdView adView = findViewById(R.id.adView);

		fadeAnimation = AnimationUtils.loadAnimation(MonthActivty.this, R.drawable.fade_in_anim);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Get handles to our view components.
		pictureView = findViewById(R.id.changeImage);
		nextButton = findViewById(R.id.NextButton);
		prevButton = findViewById(R.id.PreButton);
		homeButton = findViewById(R.id.HomeButton);
		musicButton = findViewById(R.id.MusicButton);
		monthNameTextView = findViewById(R.id.TopTextName);
		titleView = findViewById(R.id.TitleText);

		// Set heading View.
		titleView.setText("Months");

		nextButton.setOnClickListener(nextListener);
		prevButton.setOnClickListener(prevListener);
		// The picture view reuses the next listener, so tapping the image advances.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new MonthBackListener(this));
		musicButton.setOnClickListener(new MonthSpeakListener(this));
		monthNameTextView.setOnClickListener(new MonthPlayListener(this));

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
