/*
 * When this dialog button is tapped, it switches the matching activity to category index 2, shows
 * that category's first round, and closes the chooser.
 */
package com.brimetec.allinone;

import android.app.Dialog;
import android.view.View;

class MatchingChoiceTransListener implements View.OnClickListener  {

	private final Dialog dialog;
	final MatchingChooserListener chooser;
	MatchingChoiceTransListener(MatchingChooserListener chooser, Dialog dialog){
		this.chooser=chooser;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		chooser.activity.currentCategory=2;
		// categoryRound restarts at 0 so showRound draws the category's first round.
		chooser.activity.categoryRound=0;
		chooser.activity.showRound();
		dialog.dismiss();
	}

}
