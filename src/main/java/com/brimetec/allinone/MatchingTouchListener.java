/*
 * Starts a drag of the touched view when the finger goes down, passing the view itself as local
 * state so the drop listener can compare ids.
 */
package com.brimetec.allinone;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public class MatchingTouchListener implements View.OnTouchListener {

	final MatchingActivity activity;

	public MatchingTouchListener(MatchingActivity activity){
		this.activity=activity;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {

		if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
			// The clip data is empty, because matching relies only on the local state.
			ClipData data = ClipData.newPlainText("", "");
			View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
			view.startDrag(data, shadowBuilder, view, 0);
			return true;
		}
		// For other actions the touch is not consumed.
		return false;
	}

  
}
