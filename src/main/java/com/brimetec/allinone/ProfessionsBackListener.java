/*
 * Back-button handler: it fades the tapped view, then runs the professions activity's back action.
 */
package com.brimetec.allinone;

import android.view.View;

class ProfessionsBackListener implements View.OnClickListener {

	final ProfessionsActivty activity;
	ProfessionsBackListener(ProfessionsActivty activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeAnimation);
		activity.onBackPressed();
	}

}
