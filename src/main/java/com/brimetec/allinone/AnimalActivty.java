/*
 * Runs the animals flash-card screen, where each of the 23 entries pairs a picture, a sound and a
 * name. showItem decodes the picture at currentIndex, sets the name and replaces any playing clip
 * with that animal's sound. onCreate uses a layout that other screens also use and sets the title
 * to Animals. It then loads a banner ad, attaches listener objects built with this activity and
 * shows the first animal. onDestroy recycles the last picture and releases the player.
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

public class AnimalActivty extends Activity{
	private ImageView pictureView,nextButton,previousButton,homeButton,musicButton;
	private TextView nameView,titleView;
	MediaPlayer mediaPlayer;
	Animation fadeInAnimation;
	private Bitmap pictureBitmap;
	int currentIndex = 0;
	/**
	 * Parallel to soundIds and wordNames: index i in all three is one animal, 23 entries each.
	 * Entries must be added or removed together so the lengths stay equal.
	 */
	int pictureIds[] = { R.drawable.b4_bear, R.drawable.c1_cat,
			R.drawable.c4_cow_u, R.drawable.d_dog, R.drawable.e_elephant,
			R.drawable.f3_fox, R.drawable.g_goat,
			R.drawable.g3_giraffe, R.drawable.h_horse, R.drawable.j2_jaguar_u,
			R.drawable.k3_kangroo_u, R.drawable.l_lion,
			R.drawable.m2_mouse, R.drawable.m3_monkey, R.drawable.p4_pig_u,
			R.drawable.r_rabbit, R.drawable.t_tiger,
			R.drawable.y1_yak_u, R.drawable.z_zebra, R.drawable.sea_alligator,
			R.drawable.sea_frog, R.drawable.sea__octopus,
			R.drawable.sea__penguin
			

	};

	
	int soundIds[] = { R.raw.b4__bear, R.raw.c1__cat,
			R.raw.c4__cow, R.raw.d0__dog, R.raw.e0__elephant,
			R.raw.f3_fox, R.raw.g_goat,
			R.raw.g3_giraffe, R.raw.h0__horse, R.raw.j2__jaguar,
			R.raw.k3_kangaroo, R.raw.l0__lion,
			R.raw.m2__mouse, R.raw.m3_monkey, R.raw.p4__pig,
			R.raw.r0__rabbit, R.raw.t0__tiger,
			R.raw.y1__yak, R.raw.z0__zebra, R.raw.sea__alligator,
			R.raw.sea__frog, R.raw.sea__octopus,
			R.raw.sea__penguin

	};

	
	String wordNames[] = { "Bear", "Cat", "Cow", "Dog", "Elephant", "Fox", "Goat", "Giraffe", "Horse",
			"Jaguar", "Kangaroo", "Lion", "Mouse", "Monkey", "Pig", "Rabbit", "Tiger", "Yak", "Zebra",
			"Alligator", "Frog", "Octopus", "Penguin" };

	/**
	 * Stop, release and then null. The null check means that repeat calls, and calls before any
	 * clip exists, do nothing.
	 */
	final void stopSound() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();

			mediaPlayer = null;
		}

	}

	/**
	 * Every array is read at currentIndex and the argument is not used. The entry shown is
	 * therefore whatever currentIndex holds, from 0 (Bear) to 22 (Penguin).
	 */
	final void showItem(int index) {
		pictureBitmap=BitmapFactory. decodeResource(getResources(), pictureIds[currentIndex]);
        // fall back to a downsampled decode when the full-size one fails
        if (pictureBitmap == null) {
        	pictureBitmap=BitmapSampler.decodeSampledBitmap(getResources(), pictureIds[currentIndex],350,350);
        }    
		pictureView.setImageBitmap(pictureBitmap);
		nameView.setText(wordNames[currentIndex]);
		// The old clip is stopped and released before the new player is created, so quick taps
		// never leave two players sounding.
		stopSound();
		mediaPlayer = MediaPlayer.create(this, soundIds[currentIndex]);
		mediaPlayer.start();
	}
	
	View.OnClickListener nextListener = new AnimalNextListener(this);
	View.OnClickListener previousListener = new AnimalPrevListener(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Other screens inflate this same layout, so the title set below is what marks this one as
		// Animals.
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
		titleView.setText("Animals");
		nextButton.setOnClickListener(nextListener);
		previousButton.setOnClickListener(previousListener);
		// The picture uses the next listener too, so tapping it moves forward like the next
		// button.
		pictureView.setOnClickListener(nextListener);
		homeButton.setOnClickListener(new AnimalBackListener(this));
		musicButton.setOnClickListener(new AnimalPlayListener(this));
		nameView.setOnClickListener(new AnimalReplayListener(this));
		showItem(currentIndex);
	}
    /**
     * Recycles the bitmap from the latest showItem call and releases the player before handing off
     * to super.onDestroy.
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
