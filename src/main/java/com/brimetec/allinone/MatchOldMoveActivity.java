/*
 * Runs a tap-based picture-matching game. Each round picks a category and four distinct images
 * from it, shows two of them as targets above two empty placeholders, and offers all four as
 * pictures to tap. showRound rebuilds every round from shared fields: currentCategory,
 * categoryRound, shuffledOrder, the pick and slot flags, and attempts. Taps go to listener objects
 * that are built with this activity. Each image view's id is set to the image's index within its
 * category row, so views showing the same image carry the same id. onCreate must look up every
 * view before its first showRound call.
 */
package com.brimetec.allinone;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Most state is package-private, and every listener is constructed with this activity.
 */
public class MatchOldMoveActivity extends Activity {		
	
    ImageButton nextButton,homeButton,changeGameButton;
    private TextView  currentGameText;
    MediaPlayer mediaPlayer;
    Animation fadeInAnimation;
    private Animation fadeInContAnimation;
    ImageView pictureView1, pictureView2, pictureView3, pictureView4;  // Images to pick from
    private ImageView wordView1, wordView2, wordView3, wordView4;  // Words for matching
    ImageView placementView1,placementView2;			 // Placeholders of dropping images
    int coinSoundRes = R.raw.coin;
    
    /**
     * Used only to pick the starting category; the shuffles in pickRandom go through
     * Collections.shuffle without this generator.
     */
    Random random = new Random();
    int[] allIndexes = {0,1,2, 3, 4, 5, 6, 7, 8, 9, 10,11, 12, 13, 14, 15, 16,17, 18, 19, 20, 21,22, 23, 24, 25};
    
           
    /**
     * The order of these names matches the row order of categoryImages and categorySounds, and the
     * array length is where currentCategory wraps back to 0.
     */
    String[] categoryNames = {"Fruits", "Animals", "Transports", "Shapes", "Colors"};
    /**
     * Rows hold 14, 23, 17, 17 and 12 images, so even the smallest row has more than the four that
     * pickRandom takes per round.
     */
    int[][] categoryImages = {{ R.drawable.a_apple, R.drawable.b5_banana, R.drawable.c6_cherry,R.drawable.f5_fig,
    	                      R.drawable.g2_grapes,R.drawable.g5_guava,R.drawable.k_kiwi,R.drawable.m_mango,R.drawable.o_orange, 
    	                      R.drawable.p6_papaya,R.drawable.p7_pear,R.drawable.p7_pineapple,R.drawable.s2_strawberry,R.drawable.w_watermelon },
    	                    {R.drawable.b4_bear,R.drawable.c1_cat,R.drawable.c4_cow_u,R.drawable.d_dog,
    	                      R.drawable.e_elephant,R.drawable.f3_fox,R.drawable.g_goat,R.drawable.g3_giraffe,R.drawable.h_horse, 
    	                      R.drawable.j2_jaguar_u,R.drawable.k3_kangroo_u,R.drawable.l_lion,R.drawable.m2_mouse,R.drawable.m3_monkey, 
    	                      R.drawable.p4_pig_u,R.drawable.r_rabbit,R.drawable.t_tiger,R.drawable.y1_yak_u,R.drawable.z_zebra,
    	                      R.drawable.sea_alligator,R.drawable.sea_frog,R.drawable.sea__octopus,R.drawable.sea__penguin},
    	                    { R.drawable.u3_unicycle,R.drawable.bicycle,R.drawable.motorcycle ,R.drawable.scooter ,
    	                      R.drawable.car_trans, R.drawable.j1_jeep, R.drawable.v_van, R.drawable.b1_bus,R.drawable.truck, 
    	                      R.drawable.ambulance,R.drawable.tractor, R.drawable.train,R.drawable.aeroplane, R.drawable.helecopter,
    	                      R.drawable.r3_rocket,R.drawable. y_yatch,R.drawable. s1_ship},
    	                    {R.drawable.circle2,R.drawable.squer2,R.drawable.tringal2, R.drawable.recangel2,
    		                  R.drawable.diamand2,R.drawable.ovel2,R.drawable.petagon2,R.drawable.hexagon2,R.drawable.tropid2, 
    		                  R.drawable.star2,R.drawable.hart2,R.drawable.cub2,R.drawable.cylender2, R.drawable.prism2,
    		                  R.drawable.pryamid2,R.drawable.sh_sphere,R.drawable.sh_cone},
    		                {R.drawable.red,R.drawable.green,R.drawable.blue,R.drawable.black,R.drawable.pink,
    		                  R.drawable.purple,R.drawable.yellow,R.drawable.white,R.drawable.brown,R.drawable.orange, 
    		                  R.drawable.grey,R.drawable.indigo}
                             };
    /**
     * Each row has the same length as the matching row of categoryImages, so one row and column
     * index addresses both an image and its sound.
     */
    int[][] categorySounds = {{ R.raw.a0__apple, R.raw.banana,R.raw.c5_cherry,R.raw.f_fig,
	                      R.raw.g2_grape,R.raw.g_guava,R.raw.k_kiwi,R.raw.m0_mango,R.raw.o0__orange, 
	                      R.raw.p_papaya,R.raw.p_pear,R.raw.p_pineapple,R.raw.s2_strawberry,R.raw.w0_watermelon },
	                    { R.raw.b4__bear,R.raw.c1__cat,R.raw.c4__cow,R.raw.d0__dog, 
	                      R.raw.e0__elephant,R.raw.f3_fox,R.raw.g_goat,R.raw.g3_giraffe,R.raw.h0__horse,
	                      R.raw.j2__jaguar,R.raw.k3_kangaroo,R.raw.l0__lion,R.raw.m2__mouse,R.raw.m3_monkey,
	                      R.raw.p4__pig,R.raw.r0__rabbit,R.raw.t0__tiger,R.raw.y1__yak,R.raw.z0__zebra,
	                      R.raw.sea__alligator,R.raw.sea__frog,R.raw.sea__octopus,R.raw.sea__penguin},
	                    { R.raw.u3_unicycle,R.raw.bicycle,R.raw.motorcycle ,R.raw.scooter ,
	                      R.raw.c0__car, R.raw.j1_jeep, R.raw.v0_van,R.raw.b1_bus,R.raw.truck, 
	                      R.raw.ambulance,R.raw.tractor, R.raw.train,R.raw.a1__aeroplane, R.raw.h3__helicopter,
	                      R.raw.r3_rocket,R.raw.y0__yacht,R.raw.s1_ship},
	                    {R.raw.circle,R.raw.square,R.raw.triangle, R.raw.rectangle,
		                  R.raw.diamond,R.raw.oval,R.raw.pentagon,R.raw.hexagon,R.raw.trapezoid, 
		                  R.raw.star,R.raw.heart,R.raw.cube,R.raw.cyliender, R.raw.prism,
		                  R.raw.pyramid,R.raw.sphere,R.raw.cone},
		                {R.raw.red,R.raw.green,R.raw.blue,R.raw.black,R.raw.pink,
		                  R.raw.purple,R.raw.yellow,R.raw.white,R.raw.brown,R.raw.orange, 
		                  R.raw.grey,R.raw.indigo}
	                     };
	/**
	 * Both placeholders are reset to this image at the start of every round.
	 */
	int emptyImage = R.drawable.english_empty_300;
	/**
	 * Overwritten in place each round: entries 0 and 1 are the two target images, and all four are
	 * the round's pictures.
	 */
	int[] shuffledOrder = {0,1,2, 3};
	

	String [] letters = { "A","B","C","D","E","F","G","H","I","J","K","L","M","N","O", "P","Q","R","S","T","U","V","W","X","Y", "Z"};
    	
	boolean pickedFirst = false, pickedSecond = false;
    boolean slot1Filled = false, slot2Filled = false, slot3Filled = false, slot4Filled = false;
    int attempts = 0;
    
    /**
     * This initializer works only because random and categoryNames are declared above it;
     * nextInt(5) gives a starting category from 0 to 4.
     */
    int currentCategory = random.nextInt(categoryNames.length);
    /**
     * When this reaches 5, showRound moves to the next category and resets it to 0.
     */
    int categoryRound = 0;
    
    
    /**
     * Builds one round: it advances the category if needed, chooses four images, resets per-round
     * state, then fills the target, placeholder and picture views and their ids.
     */
    final void showRound(){                                                    // Updating Screen Play  	
    	// Example: with currentCategory 4 and categoryRound 5, the category becomes 5, which
    	// equals the length, so it wraps to 0.
    	if(categoryRound == 5){
    		currentCategory++;
    		categoryRound = 0;
    		if(currentCategory == categoryNames.length)   currentCategory = 0;
    	}    	
    	
    	currentGameText.setText("  Make sequence of " + categoryNames[currentCategory]);  	
    	
    	// Holds every column of the current row, e.g. 0 to 13 for Fruits, so the four picks are
    	// distinct.
    	int[] indexes = new int[categoryImages[currentCategory].length];                       	
    	for (int i = 0; i < indexes.length; i++) {
    		      indexes[i] = i;
    	}  	

    	int[] orderedN = pickRandom(indexes, 4);
    	// Copies into the existing array instead of replacing it, so any reference to
    	// shuffledOrder still sees the current round.
    	for(int i = 0; i < orderedN.length; i++) shuffledOrder[i] = orderedN[i];
    	// Reorders the same four indexes. Example: shuffledOrder {7,2,11,0} and pictureOrder
    	// {11,0,7,2} give pictureView1 7, pictureView2 0, pictureView3 11 and pictureView4 2.
    	int[] pictureOrder = pickRandom(shuffledOrder, 4);
    	
    	// Clears every flag and counter from the previous round so the new one starts with no
    	// picks and empty slots.
    	attempts = 0;//  Initial settings    	
		slot1Filled = false;
		slot2Filled = false;
		slot3Filled = false;
		slot4Filled = false;	
		pickedFirst = false;
		pickedSecond = false;	
		
        // Pictures hidden during an earlier round show again.
        pictureView1.setVisibility(View.VISIBLE);  pictureView2.setVisibility(View.VISIBLE);
        pictureView3.setVisibility(View.VISIBLE);  pictureView4.setVisibility(View.VISIBLE);
        
        // The buttons are hidden but keep their layout space.
        nextButton.setVisibility(View.INVISIBLE);
        changeGameButton.setVisibility(View.INVISIBLE);
        homeButton.setVisibility(View.INVISIBLE);
                
    	// Views 1 and 3 both show target shuffledOrder[0], and views 2 and 4 show
    	// shuffledOrder[1]; each takes that index as its id.
    	wordView1.setImageResource(categoryImages[currentCategory][shuffledOrder[0]]);
    	wordView1.setId(shuffledOrder[0]);
    	wordView2.setImageResource(categoryImages[currentCategory][shuffledOrder[1]]);
    	wordView2.setId(shuffledOrder[1]);
    	wordView3.setImageResource(categoryImages[currentCategory][shuffledOrder[0]]);
    	wordView3.setId(shuffledOrder[0]);
    	wordView4.setImageResource(categoryImages[currentCategory][shuffledOrder[1]]);
    	wordView4.setId(shuffledOrder[1]);

    	placementView1.setImageResource(emptyImage);
		placementView2.setImageResource(emptyImage);   	
		
		pictureView1.setImageResource(categoryImages[currentCategory][pictureOrder[2]]);
		pictureView2.setImageResource(categoryImages[currentCategory][pictureOrder[1]]);
		pictureView3.setImageResource(categoryImages[currentCategory][pictureOrder[0]]);
		pictureView4.setImageResource(categoryImages[currentCategory][pictureOrder[3]]);
		// Only the two pictures showing the targets share an id with a placeholder; the other two
		// match nothing.
		pictureView1.setId(pictureOrder[2]);    pictureView2.setId(pictureOrder[1]);    
		pictureView3.setId(pictureOrder[0]);    pictureView4.setId(pictureOrder[3]);
	    		
		placementView1.setId(shuffledOrder[0]);  placementView2.setId(shuffledOrder[1]);
		
	    placementView1.startAnimation(fadeInContAnimation);
	    placementView2.startAnimation(fadeInContAnimation);		  	
    }
   
    /**
     * Copies the input into a list, shuffles it, and returns the first N values; the input array
     * stays unchanged. N must not exceed numbers.length, or list.get throws
     * IndexOutOfBoundsException. Duplicate inputs can appear more than once in the result.
     */
    public static int[] pickRandom(int[] numbers, int N) {     // Picks N elements of the array in random order

        List<Integer> list = new ArrayList<Integer>(numbers.length);
        for (int i : numbers) {
            list.add(i);
        }
        Collections.shuffle(list);
        
        int[] picked = new int[N];
        for(int i = 0; i < N; i++) picked[i] = list.get(i);        
        return picked;
    }
   
    final void releaseMusic() {   // Ceasing of music and free of memory 
    	if (mediaPlayer != null) {
	     	mediaPlayer.stop();
		    mediaPlayer.release();
		    // Clearing the field turns a second call into a no-op through the null check above.
		    mediaPlayer = null; 
		  }           
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Everything that follows depends on the layout being set first, since findViewById
		// searches it.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.linear_match_images);
		
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
		fadeInContAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim_cont);
		
	    // Every view must be found before showRound runs, because it dereferences them all and
	    // would throw NullPointerException on any missing one.
	    pictureView1 = findViewById(R.id.Picture1);
	    pictureView2 = findViewById(R.id.Picture2);
	    pictureView3 = findViewById(R.id.Picture3);
	    pictureView4 = findViewById(R.id.Picture4);
	    currentGameText = findViewById(R.id.CurrentGameText);
	    wordView1 = findViewById(R.id.Word_1);
	    wordView2 = findViewById(R.id.Word_2);
	    wordView3 = findViewById(R.id.WORD_1_1);
	    wordView4 = findViewById(R.id.WORD_2_2);
	    placementView1 = findViewById(R.id.Placement1);
	    placementView2 = findViewById(R.id.Placement2);
	    nextButton = findViewById(R.id.NextButton);
	    homeButton = findViewById(R.id.HomeButton);
	    changeGameButton = findViewById(R.id.Change_Game);
	    // Assign the listener to each image
	    pictureView1.setOnClickListener(pictureClickListener);
	    // These ids come from the initial {0,1,2,3}; showRound below overwrites all of them.
	    pictureView1.setId(shuffledOrder[2]);
	    
	    pictureView2.setOnClickListener(pictureClickListener);
	    pictureView2.setId(shuffledOrder[1]);
        
	    pictureView3.setOnClickListener(pictureClickListener);
	    pictureView3.setId(shuffledOrder[0]);
        
	    pictureView4.setOnClickListener(pictureClickListener);
	    pictureView4.setId(shuffledOrder[3]);
        
	    placementView1.setId(shuffledOrder[0]);
	    placementView2.setId(shuffledOrder[1]);
        
	    // One listener instance serves all four target views.
	    wordView1.setOnClickListener(wordClickListener);
	    wordView2.setOnClickListener(wordClickListener);
	    wordView3.setOnClickListener(wordClickListener);
	    wordView4.setOnClickListener(wordClickListener);
	    
	    changeGameButton.setOnClickListener(changeGameListener);
	    
	    // Shows the first round. Next and home stay invisible until something makes them visible.
	    showRound();
	    
	    nextButton.setOnClickListener(nextListener);
	    homeButton.setOnClickListener(new MatchOldMoveBackListener(this));
	}	


	/**
	 * Field initializers run when the activity is constructed, before onCreate, so these listeners
	 * already exist when onCreate attaches them.
	 */
	View.OnClickListener changeGameListener = new GameChooserListener(this);

	View.OnClickListener nextListener = new NextRoundListener(this);


	/**
	 * One instance handles taps on all four pictures.
	 */
	View.OnClickListener pictureClickListener = new MatchOldMoveClickListener(this);	


	View.OnClickListener wordClickListener = new MatchOldMoveCardSoundListener(this);
	
   @Override
	   public void onDestroy()
	   {
	      releaseMusic();
	      // Both calls only request a collection. The media player is released first, before
	      // super.onDestroy.
	      System.gc();
	      Runtime.getRuntime ().gc ();
	      super.onDestroy();
	   }
}
