/*
 * Back-button handler: it fades the tapped view, then runs the month activity's back action.
 */
package com.brimetec.allinone;

import android.view.View;

class MonthBackListener implements View.OnClickListener {

	final MonthActivty activity;
	MonthBackListener(MonthActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		activity.onBackPressed();
	}

}
