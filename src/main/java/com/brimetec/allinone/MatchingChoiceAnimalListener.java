/*
 * When this dialog button is tapped, it switches the matching activity to category index 1, shows
 * that category's first round, and closes the chooser.
 */
package com.brimetec.allinone;

import android.app.Dialog;
import android.view.View;

class MatchingChoiceAnimalListener implements View.OnClickListener  {

	private final Dialog dialog;
	final MatchingChooserListener chooser;
	MatchingChoiceAnimalListener(MatchingChooserListener chooser, Dialog dialog){
		this.chooser=chooser;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		chooser.activity.currentCategory=1;
		// The round resets to 0 before showRound so the new category starts from its beginning.
		chooser.activity.categoryRound=0;
		chooser.activity.showRound();
		dialog.dismiss();
	}

}
