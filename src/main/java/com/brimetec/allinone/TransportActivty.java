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
 * Picture-book screen for transport, with 17 items that show a picture, a name and a spoken sound.
 */
public class TransportActivty extends Activity{
	
	private ImageView pictureView;
	View.OnClickListener nextListener = new TransportNextListener(this);
	View.OnClickListener prevListener = new TransportPrevListener(this);
	private ImageView nextButton;
	private ImageView prevButton;
	private ImageView homeButton;
	private ImageView musicButton;
	private TextView titleView;
	private TextView nameTextView;
	
	/**
	 * Shared by imageIds, soundIds and names, so those arrays must stay equal in length and order.
	 */
	int currentIndex = 0;	
	MediaPlayer mediaPlayer;
	
	Animation fadeAnimation;

	// The ID's of the acctual bitmap resources. 
	int[] imageIds = new int[] {
	   	R.drawable.u3_unicycle, R.drawable.bicycle, R.drawable.motorcycle, R.drawable.scooter, R.drawable.car_trans,				
		R.drawable.j1_jeep, R.drawable.v_van, R.drawable.b1_bus, R.drawable.truck, R.drawable.ambulance, 
	    R.drawable.tractor, R.drawable.train, R.drawable.aeroplane, R.drawable.helecopter, R.drawable.r3_rocket, 
	    R.drawable.y_yatch, R.drawable.s1_ship 
	};
	
	// The sound ID's of the texts.
	int[] soundIds = new int[] {			
		R.raw.u3_unicycle, R.raw.bicycle, R.raw.motorcycle, R.raw.scooter, R.raw.c0__car,				
	    R.raw.j1_jeep, R.raw.v0_van, R.raw.b1_bus, R.raw.truck, R.raw.ambulance, 
	    R.raw.tractor, R.raw.train, R.raw.a1__aeroplane, R.raw.h3__helicopter, R.raw.r3_rocket, 
	    R.raw.y0__yacht, R.raw.s1_ship
				
	};
	
	// The names of the bitmaps.
	String[] names = new String[] {
			"Unicycle", "Bicycle", " Motorcycle", "Scooter", "Car",				
		    "Jeep", "Van", "Bus", "Truck", "Ambulance", 
		    "Tractor", "Train", "Aeroplane", "Helicopter", "Rocket", 
		    "Yacht", "Ship"			    
	};
	
	// The current Bitmap
	private Bitmap currentBitmap;
	
	// The method that displays the bitmap.
	final void showItem(int index) {
		// Reads currentIndex rather than the index argument; callers pass currentIndex.
		currentBitmap = BitmapFactory.decodeResource(this.getResources(), imageIds[currentIndex]);


		// If the bitmap were too big for the resources we downsize them.
		if(currentBitmap==null)
            currentBitmap = BitmapSampler.decodeSampledBitmap(getResources(), imageIds[currentIndex], 350, 350);


		// Load the bitmap to the ImageView.
		pictureView.setImageBitmap(currentBitmap);

		// Set the Textview.
		nameTextView.setText(names[currentIndex]);	       	        
		
		// Stop the previous sound that was playing.
		stopMusic();
		
		// Create a new MediaPlayer and kick off the sound.
	    mediaPlayer = MediaPlayer.create(this, soundIds[currentIndex]);
	    // The old player was stopped and released just above, so only one sound plays at a time.
	    mediaPlayer.start();	            
		

	}; 
	
	
		
	/** Creates and initializes activity. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);

		AdView adView = findViewById(R.id.adView);

		// Loaded in onCreate, before the first showItem call and before any click can arrive.
		fadeAnimation = AnimationUtils.loadAnimation(TransportActivty.this, R.drawable.fade_in_anim);
		
	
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
		titleView.setText("Transports");

		nextButton.setOnClickListener(nextListener);
		prevButton.setOnClickListener(prevListener);
		// The picture view shares the next listener, so tapping the image advances.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new TransportBackListener(this));
		musicButton.setOnClickListener(new TransportSpeakListener(this));
		// The name view gets its own listener, separate from the music button.
		nameTextView.setOnClickListener(new TransportPlayListener(this));
		
		// Display the current item.
		showItem(currentIndex);
	};

	// This method kills the MediaPlayer object and frees up resources.
	final void stopMusic() {
		// Safe to run before any player exists; the field is nulled after release so it is not
		// reused.
		if (mediaPlayer != null) {
	    	mediaPlayer.stop();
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
	    System.gc();
        // Both calls are requests the runtime may ignore.
        Runtime.getRuntime().gc();

		// Called only after the bitmap has been recycled.
		super.onDestroy();
	}	


}
