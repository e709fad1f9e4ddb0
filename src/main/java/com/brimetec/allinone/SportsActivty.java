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
 * Picture-book screen for sports, with 13 items that show a picture, a name and a spoken sound.
 */
public class SportsActivty extends Activity{
	
	private ImageView pictureView;
	View.OnClickListener nextListener = new SportsNextListener(this);
	View.OnClickListener prevListener = new SportsPrevListener(this);
	private ImageView nextButton;
	private ImageView prevButton;
	private ImageView homeButton;
	private ImageView musicButton;
	private TextView titleView;
	private TextView nameTextView;
	
	/**
	 * Index into imageIds, soundIds and names; the three arrays must keep equal length and the
	 * same order.
	 */
	int currentIndex = 0;
	MediaPlayer mediaPlayer;
	
	Animation fadeAnimation;

	// The ID's of the acctual bitmap resources. 
	int[] imageIds = new int[] {
	   	R.drawable.chess, R.drawable.ludo, R.drawable.table_tennis, R.drawable.badminton, 
	   	R.drawable.bowling, R.drawable.basket_ball, R.drawable.football, R.drawable.tennis, 
	   	R.drawable.baseball, R.drawable.archary, R.drawable.cricket, R.drawable.volley_ball, 
	   	R.drawable.golf	
	};
	
	// The sound ID's of the texts.
	int[] soundIds = new int[] {			
		R.raw.chess, R.raw.ludo, R.raw.table_tennis, R.raw.badminton, R.raw.bowling,				
	    R.raw.basket_ball, R.raw.football, R.raw.tennis, R.raw.base_ball, R.raw.archery, 
	    R.raw.cricket, R.raw.volley_ball, R.raw.golf
				
	};
	
	// The names of the bitmaps.
	String[] names = new String[] {
		    "Chess", "Ludo", "Table Tennis", "Badminton", "Bowling",				
		    "Basket Ball", "Football", "Tennis", "Baseball", "Archery", 
		    "Cricket", "Volley Ball", "Golf"
	};
	
	// The current Bitmap
	private Bitmap currentBitmap;
	
	// The method that displays the bitmap.
	final void showItem(int index) {
		// Reads currentIndex, not the index argument.
		currentBitmap = BitmapFactory.decodeResource(this.getResources(), imageIds[currentIndex]);

		// If the bitmap were too big for the resources we downsize them.
		if(currentBitmap==null) {
            // Fallback decode, capped at 350 by 350, used only when the first decode gives null.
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
	    mediaPlayer.start();	      
	    
	    // Items 0 to 5 (Chess to Basket Ball) get the Indoor title and 6 to 12 (Football to Golf)
	    // get Outdoor. Reordering the arrays moves this boundary. The plain title set in onCreate
	    // is replaced here on the first showItem call.
	    if(currentIndex > 5) {
	    	titleView.setText("Sports: Outdoor");
	    }
	    else {
	    	titleView.setText("Sports: Indoor");
	    }
		

	}; 
	
	
		
	/** Creates and initializes activity. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);

		AdView adView = findViewById(R.id.adView);

		fadeAnimation = AnimationUtils.loadAnimation(SportsActivty.this, R.drawable.fade_in_anim);
		
	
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
		titleView.setText("Sports");

		nextButton.setOnClickListener(nextListener);
		prevButton.setOnClickListener(prevListener);
		// Tapping the picture advances like the next button.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new SportsBackListener(this));
		musicButton.setOnClickListener(new SportsSpeakListener(this));
		nameTextView.setOnClickListener(new SportsPlayListener(this));

		
		// Display the current item.
		showItem(currentIndex);

	};

	// This method kills the MediaPlayer object and frees up resources.
	final void stopMusic() {
		// Lets this be called before any sound exists; nulling afterwards keeps a released player
		// from being stopped again.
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
        // Only requests a collection; neither call forces one.
        Runtime.getRuntime().gc();

		super.onDestroy();
	}	



}
