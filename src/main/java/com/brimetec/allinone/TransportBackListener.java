/*
 * Back-button handler: it fades the tapped view, then runs the transport activity's back action.
 */
package com.brimetec.allinone;

import android.view.View;

class TransportBackListener implements View.OnClickListener {

	final TransportActivty activity;
	TransportBackListener(TransportActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		activity.onBackPressed();
	}

}
