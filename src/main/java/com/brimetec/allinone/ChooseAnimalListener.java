/*
 * Handles one chooser-dialog button: it sets category 1 and round 0 on the owner's activity, shows
 * that round, then dismisses the dialog it was given.
 */
package com.brimetec.allinone;

import android.app.Dialog;
import android.view.View;

class ChooseAnimalListener implements View.OnClickListener{
	final GameChooserListener owner;
	private final Dialog dialog;
	
	ChooseAnimalListener(GameChooserListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.activity.currentCategory = 1;
		owner.activity.categoryRound = 0;

		owner.activity.showRound();
		dialog.dismiss();
	}
}
