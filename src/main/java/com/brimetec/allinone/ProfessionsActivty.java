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
 * Picture-book screen for professions: one item at a time, with its picture, its name and a spoken
 * sound.
 */
public class ProfessionsActivty extends Activity{
	
	private ImageView pictureView;
	View.OnClickListener nextListener = new ProfessionsNextListener(this);
	View.OnClickListener prevListener = new ProfessionsPrevListener(this);
	private ImageView nextButton;
	private ImageView prevButton;
	private ImageView homeButton;
	private ImageView musicButton;
	private TextView titleView;
	private TextView nameTextView;
	
	/**
	 * This index is shared by imageIds, soundIds and names, and the listeners move it, so all
	 * three arrays must keep the same length and order.
	 */
	int currentIndex = 0;
	MediaPlayer mediaPlayer;
	
	Animation fadeAnimation;

	// The ID's of the acctual bitmap resources. 
	int[] imageIds = new int[] {
	   	R.drawable.doctor, R.drawable.engineer, R.drawable.teacher, R.drawable.farmer, R.drawable.lawyer,				
		R.drawable.carpenter, R.drawable.police, R.drawable.fireman, R.drawable.pilot, R.drawable.nurse, 
	    R.drawable.soldier, R.drawable.cobbler, R.drawable.barber, R.drawable.blacksmith, R.drawable.baker, 
	    R.drawable.painter, R.drawable.magician, R.drawable.mason

	};
	
	// The sound ID's of the texts.
	int[] soundIds = new int[] {			
		R.raw.doctor, R.raw.engineer, R.raw.teacher, R.raw.farmer, R.raw.lawyer,				
	    R.raw.carpenter, R.raw.police, R.raw.fireman, R.raw.pilot, R.raw.nurse, 
	    R.raw.soldier, R.raw.cobbler, R.raw.barber, R.raw.blaksmith, R.raw.baker, 
	    R.raw.painter, R.raw.magician, R.raw.mason
				
	};
	
	// The names of the bitmaps.
	String[] names = new String[] {
			"Doctor", "Engineer", "Teacher", "Farmer", "Lawyer",				
		    "Carpenter", "Police", "Fireman", "Pilot", "Nurse", 
		    "Soldier", "Cobbler", "Barber", "Blacksmith", "Baker", 
		    "Painter", "Magician", "Mason"
	};
	
	// The current Bitmap
	private Bitmap currentBitmap;
	
	// The method that displays the bitmap.
	final void showItem(int index) {
		// Reads currentIndex, not the index argument; every caller shown passes currentIndex.
		currentBitmap = BitmapFactory.decodeResource(this.getResources(), imageIds[currentIndex]);

		// If the bitmap were too big for the resources we downsize them.
		if(currentBitmap==null) {
            // Second decode, capped at 350 by 350, runs only when the plain decode returned null.
            currentBitmap = BitmapSampler.decodeSampledBitmap(getResources(), imageIds[currentIndex], 350, 350);
        }

		// Load the bitmap to the ImageView.
		pictureView.setImageBitmap(currentBitmap);

		// Set the Textview.
		nameTextView.setText(names[currentIndex]);	       	        
		
		// Stop the previous sound that was playing.
		stopMusic();
		
		// Create a new MediaPlayer and kick off the sound.
	    mediaPlayer = MediaPlayer.create(this, soundIds[currentIndex]);
	    // Starts only after stopMusic has released the previous player, so this screen holds at
	    // most one player.
	    mediaPlayer.start();	            
	}; 
	
	
	
	/** Creates and initializes activity. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);

		AdView adView = findViewById(R.id.adView);

		fadeAnimation = AnimationUtils.loadAnimation(ProfessionsActivty.this, R.drawable.fade_in_anim);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Get handles to our view components.
		pictureView = findViewById(R.id.changeImage);
		nextButton = findViewById(R.id.NextButton);
		prevButton = findViewById(R.id.PreButton);
		homeButton = findViewById(R.id.HomeButton);
		musicButton = findViewById(R.id.MusicButton);
		nameTextView = findViewById(R.id.TopTextName);
		titleView = findViewById(R.id.TitleText);

		// Set heading View.
		titleView.setText("Professions");

		nextButton.setOnClickListener(nextListener);
		prevButton.setOnClickListener(prevListener);
		// Tapping the picture advances exactly like the next button.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new ProfessionsBackListener(this));
		musicButton.setOnClickListener(new ProfessionsSpeakListener(this));
		nameTextView.setOnClickListener(new ProfessionsPlayListener(this));

		
		// Display the current item.
		showItem(currentIndex);
	}

	// This method kills the MediaPlayer object and frees up resources.
	final void stopMusic() {
		// The null check lets this run before any sound has played, or twice in a row.
		if (mediaPlayer != null) {
	    	mediaPlayer.stop();
	    	// Release follows stop; the field is then nulled so a released player is never touched
	    	// again.
	    	mediaPlayer.release();
	    	mediaPlayer = null;
	    }
	}
	
	/** Called when activity is destroyed. */
	@Override
	public void onDestroy() {	        
	    // Releases any stored Bitmaps and frees up memory
	    currentBitmap.recycle();
	    stopMusic();
	    // Both calls only request a collection; neither forces one to run.
	    System.gc();
        Runtime.getRuntime().gc();

		// The superclass call comes last, after the bitmap is recycled.
		super.onDestroy();
	}	
}
