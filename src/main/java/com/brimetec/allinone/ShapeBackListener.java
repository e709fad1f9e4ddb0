/*
 * Back-button handler: it fades the tapped view, then runs the shape activity's back action.
 */
package com.brimetec.allinone;

import android.view.View;

class ShapeBackListener implements View.OnClickListener {

	final ShapeActivty activity;
	ShapeBackListener(ShapeActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		activity.onBackPressed();
	}

}
