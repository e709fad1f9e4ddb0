/*
 * When this dialog button is tapped, it switches the matching activity to category index 3, shows
 * that category's first round, and closes the chooser.
 */
package com.brimetec.allinone;

import android.app.Dialog;
import android.view.View;

class MatchingChoiceShapeListener implements View.OnClickListener  {

	final MatchingChooserListener chooser;
	private final Dialog dialog;
	MatchingChoiceShapeListener(MatchingChooserListener chooser, Dialog dialog){
		this.chooser=chooser;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		chooser.activity.currentCategory=3;
		// The round is cleared before redrawing so the new category begins at round 0.
		chooser.activity.categoryRound=0;
		chooser.activity.showRound();
		dialog.dismiss();
	}

}
