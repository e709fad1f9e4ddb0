/*
 * Runs the tap-to-place round of the match game. A tap on a view whose id equals the first slot's
 * id fills that slot and sets pickedFirst. A tap matching the second slot fills that slot only
 * after pickedFirst is set. Any other tap plays the game-over clip. Each accepted tap hides the
 * tapped view, puts its image in the slot, clears the slot's animation and plays the item's sound.
 */
package com.brimetec.allinone;

import android.media.MediaPlayer;
import android.view.View;

class MatchOldMoveClickListener implements View.OnClickListener {

	final MatchOldMoveActivity activity;
	MatchOldMoveClickListener(MatchOldMoveActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==activity.placementView1.getId()) {
			v.setVisibility(View.INVISIBLE);
			// The tapped view's id indexes both categoryImages and categorySounds for the current
			// category.
			activity.placementView1.setImageResource(activity.categoryImages[activity.currentCategory][v.getId()]);
			activity.placementView1.setAnimation(null);
			activity.pickedFirst=true;
			activity.releaseMusic();
			activity.mediaPlayer= MediaPlayer.create(activity, activity.categorySounds[activity.currentCategory][v.getId()]);
			activity.mediaPlayer.start();
		}
		else {
			if (v.getId()==activity.placementView2.getId()) {
				if (activity.pickedFirst) {
					v.setVisibility(View.INVISIBLE);
					activity.placementView2.setImageResource(activity.categoryImages[activity.currentCategory][v.getId()]);
					activity.placementView2.setAnimation(null);
					activity.pickedSecond=true;
				    activity.releaseMusic();
				    activity.mediaPlayer= MediaPlayer.create(activity, activity.categorySounds[activity.currentCategory][v.getId()]);
				    activity.mediaPlayer.start();
				    /* do all the next buttons get ready now */
				    if (activity.pickedFirst&&activity.pickedSecond) {
				    	/* nuke the pictures away dude */
						activity.pictureView1.setVisibility(View.INVISIBLE);
						activity.pictureView2.setVisibility(View.INVISIBLE);
						activity.pictureView3.setVisibility(View.INVISIBLE);
						activity.pictureView4.setVisibility(View.INVISIBLE);
				    	// With both slots filled the round is over, so the pictures are hidden and
				    	// the next, change-game and home buttons are shown.
				    	activity.nextButton.setVisibility(View.VISIBLE);
				    	activity.changeGameButton.setVisibility(View.VISIBLE);
				    	activity.homeButton.setVisibility(View.VISIBLE);
				    }
				}
				else {
					// The second slot was tapped before the first, so the order is enforced by
					// playing the game-over clip instead of placing the item.
					activity.releaseMusic();
				    activity.mediaPlayer= MediaPlayer.create(activity, R.raw.noirenex_game_over);
				    activity.mediaPlayer.start();
				}
			}
			else {
				// A tap on a view whose id matches neither slot counts as a wrong choice.
				activity.releaseMusic();
			    activity.mediaPlayer= MediaPlayer.create(activity, R.raw.noirenex_game_over);
			    activity.mediaPlayer.start();	
			}
		}
		
	}

}
