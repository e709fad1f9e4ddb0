/*
 * Drives the body parts flash-card screen over 17 entries, each made of a picture, a sound and a
 * name. currentIndex chooses the entry, and showItem decodes its picture, sets the name and
 * restarts playback with its clip. onCreate binds views from the layout shared with other screens,
 * titles it Body Parts, loads an ad, wires listeners built with this activity and shows the first
 * entry. onDestroy frees the last bitmap and the player.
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

public class BodyPartsActivty extends Activity{
	private ImageView pictureView,nextButton,previousButton,homeButton,musicButton;
	private TextView nameView,titleView;
	MediaPlayer mediaPlayer;
	Animation fadeInAnimation;
	private Bitmap pictureBitmap;
	int currentIndex = 0;
	/**
	 * One entry per body part, from hair at 0 to foot at 16. soundIds and wordNames must list the
	 * same parts in the same order.
	 */
	int pictureIds[] = { R.drawable.hair, R.drawable.eyes,
			R.drawable.nose, R.drawable.teeth, R.drawable.tongue,
			R.drawable.ears, R.drawable.neck, R.drawable.chest,
			R.drawable.stomach, R.drawable.shoulder, R.drawable.elbow,
			R.drawable.hand, R.drawable.fingers, R.drawable.leg,
			R.drawable.knee, R.drawable.ankle, R.drawable.foot };

	
	int soundIds[] = { R.raw.hair, R.raw.eyes,
			R.raw.nose, R.raw.teeth, R.raw.tongue,
			R.raw.ears, R.raw.neck, R.raw.chest,
			R.raw.stomach, R.raw.shoulder, R.raw.elbow,
			R.raw.hand, R.raw.finger, R.raw.leg,
			R.raw.knee, R.raw.ankle, R.raw.foot };

	
	String wordNames[] = { "Hair", "Eyes", "Nose", "Teeth", "Tongue", "Ears", "Neck", "Chest",
			"Stomach", "Shoulder", "Elbow", "Hand", "Finger", "Leg", "Knee", "Ankle", "Foot" };

	/**
	 * The field is nulled after release so a later call sees no player and returns without acting.
	 */
	final void stopSound() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();

			mediaPlayer = null;
		}

	}

	/**
	 * Reads the picture, name and sound at currentIndex rather than at the argument. Any
	 * currentIndex outside 0 to 16 throws ArrayIndexOutOfBoundsException.
	 */
	final void showItem(int index) {
		pictureBitmap=BitmapFactory. decodeResource(getResources(), pictureIds[currentIndex]);
        // fall back to a downsampled decode when the full-size one fails
        if (pictureBitmap == null) {
        	pictureBitmap=BitmapSampler.decodeSampledBitmap(getResources(), pictureIds[currentIndex],350,350);
        }    
		pictureView.setImageBitmap(pictureBitmap);
		nameView.setText(wordNames[currentIndex]);
		// The previous clip must be released before the field is overwritten. Otherwise the old
		// player would lose its only reference while still holding audio resources.
		stopSound();
		mediaPlayer = MediaPlayer.create(this, soundIds[currentIndex]);
		mediaPlayer.start();
	}
	
	View.OnClickListener nextListener = new BodyPartsNextListener(this);
	View.OnClickListener previousListener = new BodyPartsPrevListener(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This shared layout gets its screen-specific title from the setText call below.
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
		titleView.setText("Body Parts");
		nextButton.setOnClickListener(nextListener);
		previousButton.setOnClickListener(previousListener);
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new BodyPartsBackListener(this));
		musicButton.setOnClickListener(new BodyPartsPlayListener(this));
		nameView.setOnClickListener(new BodyPartsReplayListener(this));
		// Opens on entry 0, showing the hair picture and playing its sound.
		showItem(currentIndex);
		
	}
    /**
     * Recycles the current bitmap, releases sound and requests collection before super.onDestroy
     * runs.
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
