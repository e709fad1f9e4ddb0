/*
 * Handles drops in the matching game, where a drop succeeds only when the target view's id equals
 * the dragged view's id. On success, the dragged view is hidden, and the target shows the item's
 * image, stops animating, takes no further drops and plays the item's sound. matchCount counts
 * successes, and at 2 the four pictures are hidden. A mismatched drop, and the end of any drag,
 * shows the next, home and change-game buttons.
 */
package com.brimetec.allinone;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.brimetec.allinone.bitmaps.BitmapSampler;

@SuppressLint("NewApi")
class MatchingDragListener implements View.OnDragListener {

	final MatchingActivity activity;
	
	MatchingDragListener(MatchingActivity activity){
		this.activity=activity;
	}
	
	@SuppressLint("ShowToast")
	@Override
	public boolean onDrag(View v, DragEvent event) {
		switch (event.getAction()) {

	        case DragEvent.ACTION_DRAG_ENDED:
	        	activity.nextButton.setVisibility(View.VISIBLE);
	        	activity.homeButton.setVisibility(View.VISIBLE);
	        	activity.changeGameButton.setVisibility(View.VISIBLE);
	        	break;
	        	
	        case DragEvent.ACTION_DROP:
	            // Gets the item containing the dragged data
	            View draggedView = (View) event.getLocalState();
	        	// The local state is the view passed to startDrag by the touch listener, so its id
	        	// identifies the dragged item.
	        	ImageView placementView=(ImageView) v;
	        	if (placementView.getId()==draggedView.getId()) {
	        		draggedView.setVisibility(View.INVISIBLE);
	        		// The image is decoded through BitmapSampler with a 300 by 300 target size.
	        		placementView.setImageBitmap(BitmapSampler.decodeSampledBitmap(activity.getResources(), activity.categoryImages[activity.currentCategory][draggedView.getId()], 300, 300));
	        		placementView.setVisibility(View.VISIBLE);
	        		
	        		placementView.setAnimation(null);
	        		// Removing the drag listener keeps a filled slot from accepting another drop.
	        		placementView.setOnDragListener(null);
	        		activity.matchCount++;
	        		Toast.makeText(activity.getApplicationContext(), "The Imaage was handled.", Toast.LENGTH_LONG);
	        		activity.releaseMusic();
	    			activity.mediaPlayer= MediaPlayer.create(activity, activity.categorySounds[activity.currentCategory][draggedView.getId()]);
	    			activity.mediaPlayer.start();
	    			
	        	    // Two successful matches end the round, so the source pictures are cleared
	        	    // away.
	        	    if (activity.matchCount==2)
	        	    {
	    				activity.pictureView1.setVisibility(View.INVISIBLE);
	    				activity.pictureView2.setVisibility(View.INVISIBLE);
	    				activity.pictureView3.setVisibility(View.INVISIBLE);
	    				activity.pictureView4.setVisibility(View.INVISIBLE);
	    			}
        			
	        		break;
	        	}
	        	// Only a mismatched drop reaches these lines, because a match breaks out earlier.
	        	activity.nextButton.setVisibility(View.VISIBLE);
	        	activity.homeButton.setVisibility(View.VISIBLE);
	        	activity.changeGameButton.setVisibility(View.VISIBLE);
	            break;
	        default:
	            break;
	    }
		// Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
		// the later events of the same drag, such as the drop and the end.
		return true;
	}

}
