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
 * Picture-book screen for shapes, with 17 items that show a picture, a name and a spoken sound.
 */
public class ShapeActivty extends Activity{
	
	private ImageView pictureView;
	View.OnClickListener nextListener = new ShapeNextListener(this);
	View.OnClickListener prevListener = new ShapePrevListener(this);
	private ImageView nextButton;
	private ImageView prevButton;
	private ImageView homeButton;
	private ImageView musicButton;
	private TextView titleView;
	private TextView nameTextView;
	
	/**
	 * Shared index into imageIds, soundIds and names, so the three arrays must stay the same
	 * length and in matching order.
	 */
	int currentIndex = 0;	
	MediaPlayer mediaPlayer;
	
	Animation fadeAnimation;

	// The ID's of the acctual bitmap resources. 
	int[] imageIds = new int[] {
	   	R.drawable.circle2, R.drawable.squer2, R.drawable.tringal2, R.drawable.recangel2, R.drawable.diamand2,				
		R.drawable.ovel2, R.drawable.petagon2, R.drawable.hexagon2, R.drawable.tropid2, R.drawable.star2, 
	    R.drawable.hart2, R.drawable.cub2, R.drawable.cylender2, R.drawable.prism2, R.drawable.pryamid2, 
	    R.drawable.sh_sphere, R.drawable.sh_cone
	};
	
	// The sound ID's of the texts.
	int[] soundIds = new int[] {			
		R.raw.circle, R.raw.square, R.raw.triangle, R.raw.rectangle, R.raw.diamond,				
	    R.raw.oval, R.raw.pentagon, R.raw.hexagon, R.raw.trapezoid, R.raw.star, 
	    R.raw.heart, R.raw.cube, R.raw.cyliender, R.raw.prism, R.raw.pyramid, 
	    R.raw.sphere, R.raw.cone
	};
	
	// The names of the bitmaps.
	String[] names = new String[] {
			"Circle", "Square", " Triangle", "Rectangle", "Diamond",				
		    "Oval", "Pentagon", "Hexagoan", "Trapezoid", "Star", 
		    "Heart", "Cube", "Cylinder", "Prism", "Pyramid", 
		    "Sphere", "Cone"		    
	};
	
	// The current Bitmap
	private Bitmap currentBitmap;
	
	// The method that displays the bitmap.
	final void showItem(int index) {
		// Uses currentIndex rather than the index argument; callers pass currentIndex anyway.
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
	    mediaPlayer = MediaPlayer.create(ShapeActivty.this, soundIds[currentIndex]);
	    // The previous player was released just before, so only one sound plays at a time.
	    mediaPlayer.start();	            
		

	}; 
	
	/** Creates and initializes activity. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ani_num_sh_co_page);

		AdView adView = findViewById(R.id.adView);

		fadeAnimation = AnimationUtils.loadAnimation(ShapeActivty.this, R.drawable.fade_in_anim);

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
		titleView.setText("Shapes");

		nextButton.setOnClickListener(nextListener);
		prevButton.setOnClickListener(prevListener);
		// The picture view reuses the next listener, so tapping the image advances.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new ShapeBackListener(this));
		musicButton.setOnClickListener(new ShapeSpeakListener(this));
		// Tapping the name gets its own listener, separate from the music button.
		nameTextView.setOnClickListener(new ShapePlayListener(this));

		
		// Display the current item.
		showItem(currentIndex);

	};

	// This method kills the MediaPlayer object and frees up resources.
	final void stopMusic() {
		// Without this check, the first call, made before any player exists, would throw.
		if (mediaPlayer != null) {
	    	mediaPlayer.stop();
	    	// Stop first and then release; nulling the field keeps a later call from reusing a
	    	// released player.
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
        // These are requests only; the runtime may ignore them.
        Runtime.getRuntime().gc();

		// Runs after the bitmap is recycled.
		super.onDestroy();
	}	



}
