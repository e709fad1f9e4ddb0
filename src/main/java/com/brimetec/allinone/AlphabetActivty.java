/*
 * Runs the alphabet flash-card screen. Each of the 26 letters is described by a picture, a label
 * image, a sound and a word. currentIndex selects a letter, and showItem decodes both images, sets
 * the word and plays the sound, releasing any earlier MediaPlayer first. onCreate inflates
 * alphabet_page, loads a banner ad, attaches listener objects built with this activity to the
 * buttons, the picture, the label and the word, and then shows the first letter. onDestroy
 * recycles the last decoded bitmaps and releases the player.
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

public class AlphabetActivty extends Activity{
	ImageView pictureView;
	Animation fadeInAnimation;
	private ImageView labelView,nextButton,previousButton,homeButton,musicButton;
	private TextView nameView;
	MediaPlayer mediaPlayer;
	private Bitmap pictureBitmap,labelBitmap;
	/**
	 * Position of the letter on screen, valid from 0 to 25. It is package-visible, so other
	 * classes in this package can read or change it, and showItem reads it for both image arrays.
	 */
	int currentIndex = 0;
	/**
	 * The four arrays are parallel: entry i of pictureIds, labelIds, soundIds and wordNames all
	 * belong to one letter. An item must be added or removed at the same position in all four, or
	 * a picture gets the wrong word, or a shorter array is read past its end.
	 */
	int pictureIds[] = { R.drawable.a_apple, R.drawable.b_ball,
			R.drawable.car_trans, R.drawable.d_dog, R.drawable.e_elephant,
			R.drawable.f_fish, R.drawable.g_goat,
			R.drawable.h_horse, R.drawable.i_ice_cream, R.drawable.j_juice,
			R.drawable.k_kite, R.drawable.l_lion,
			R.drawable.m_mango, R.drawable.n_net, R.drawable.o_orange,
			R.drawable.p_parrot, R.drawable.q_queen,
			R.drawable.r_rabbit, R.drawable.s_sun, R.drawable.t_tiger,
			R.drawable.u_umbrella, R.drawable.v_van,
			R.drawable.w_watermelon, R.drawable.x_xylophone,
			R.drawable.y_yatch, R.drawable.z_zebra };
	int labelIds[] = { R.drawable.label_a_apple,
			R.drawable.label_b_ball, R.drawable.label_c_car,
			R.drawable.label_d_dog, R.drawable.label_e_elephant,
			R.drawable.label_f_fish, R.drawable.label_g_goat,
			R.drawable.label_h_horse, R.drawable.label_i_ice_cream,
			R.drawable.label_j_juice, R.drawable.label_k_kite,
			R.drawable.label_l_lion, R.drawable.label_m_mango,
			R.drawable.label_n_net, R.drawable.label_o_orange,
			R.drawable.label_p_parrot, R.drawable.label_q_queen,
			R.drawable.label_r_rabbit, R.drawable.label_s_sun,
			R.drawable.label_t_tiger, R.drawable.label_u_umbrella,
			R.drawable.label_v_van, R.drawable.label_w_watermelon,
			R.drawable.label_x_xylophone, R.drawable.label_y_yatch,
			R.drawable.label_z_zebra };

	int soundIds[] = { R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f,
			R.raw.g, R.raw.h,  R.raw.i, R.raw.j,R.raw.k, R.raw.l,  R.raw.m, R.raw.n,
	R.raw.o, R.raw.p,  R.raw.q, R.raw.r,  R.raw.s, R.raw.t, R.raw.u,R.raw.v, R.raw.w, 
	R.raw.x, R.raw.y,  R.raw.z,			
			
	};

	String wordNames[] = { "Apple", "Ball", "Car", "Dog", "Elephant", "Fish", "Goat", "Horse", "Ice cream",
			"Juice", "Kite", "Lion", "Mango", "Net", "Orange", "Parrot", "Queen", "Rabbit", "Sun", "Tiger",
			"Umbrella", "Van", "Watermelon", "Xylophone", "Yacht", "Zebra" };

	/**
	 * Clearing the field after release makes a second call, or a call before any sound was
	 * created, skip the block instead of touching a released player.
	 */
	final void stopSound() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}

	}

	/**
	 * The images are read at currentIndex, while the word and sound are read at index. Callers
	 * pass currentIndex, as onCreate does, so all four stay on one letter. Either value outside 0
	 * to 25 throws ArrayIndexOutOfBoundsException.
	 */
	final void showItem(int index) {
		pictureBitmap=BitmapFactory. decodeResource(getResources(), pictureIds[currentIndex]);
        // fall back to a downsampled decode when the full-size one fails
        if (pictureBitmap == null) {
        	pictureBitmap=BitmapSampler.decodeSampledBitmap(getResources(), pictureIds[currentIndex],350,350);
        }    
        
        labelBitmap=BitmapFactory. decodeResource(getResources(), labelIds[currentIndex]);
        if (labelBitmap== null) {
        	labelBitmap=BitmapSampler.decodeSampledBitmap(getResources(), labelIds[currentIndex],350,350);
        } 
		pictureView.setImageBitmap(pictureBitmap);
		labelView.setImageBitmap(labelBitmap);
		nameView.setText(wordNames[index]);
		// Releasing the old player before creating the next means at most one clip sounds at a
		// time. For example, moving from Apple to Ball stops the Apple clip before the Ball clip
		// starts.
		stopSound();
		// MediaPlayer.create returns a player that is already prepared, so start can follow at
		// once.
		mediaPlayer = MediaPlayer.create(this, soundIds[index]);
		mediaPlayer.start();
		
	}
	/**
	 * Field initializers run when the activity object is constructed, before onCreate. These
	 * listeners therefore receive this activity before any view is bound.
	 */
	View.OnClickListener nextListener = new AlphabetNextListener(this);
	View.OnClickListener previousListener = new AlphabetPrevListener(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById calls below, or they find no views.
		setContentView(R.layout.alphabet_page);
		AdView adView = this.findViewById(R.id.adView);
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
		adView.loadAd(new AdRequest.Builder().build());
		pictureView = findViewById(R.id.changeImage);
		labelView = findViewById(R.id.changeLabel);
		nextButton=findViewById(R.id.NextButton);
		previousButton=findViewById(R.id.PreButton);
		homeButton=findViewById(R.id.HomeButton);
		musicButton=findViewById(R.id.MusicButton);
		nameView=findViewById(R.id.TopTextName);
		nextButton.setOnClickListener(nextListener);
		previousButton.setOnClickListener(previousListener);
		// The picture and the label share the next button's listener instance, so tapping either
		// one acts like the next button.
		pictureView.setOnClickListener(nextListener);
		labelView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new AlphabetBackListener(this));
		musicButton.setOnClickListener(new AlphabetPlayListener(this));
		nameView.setOnClickListener(new AlphabetReplayListener(this));
		// Shows entry 0, Apple, and plays its sound as soon as the screen opens.
		showItem(currentIndex);
	}
    /**
     * Frees the two bitmaps from the last showItem call and the player, and asks for a collection,
     * all before the framework's own teardown in super.onDestroy.
     */
    @Override
    public void onDestroy() {
        pictureBitmap.recycle();
        labelBitmap.recycle();
        stopSound();
        System.gc();
		Runtime.getRuntime().gc();
        super.onDestroy();
        

      
    }
}
