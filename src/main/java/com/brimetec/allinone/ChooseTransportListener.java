/*
 * Handles one chooser-dialog button: category 2 and round 0 are written to the owner's activity,
 * that round is shown, and the shared dialog is dismissed.
 */
package com.brimetec.allinone;

import android.app.Dialog;
import android.view.View;

class ChooseTransportListener implements View.OnClickListener{
	final GameChooserListener owner;
	private final Dialog dialog;
	
	ChooseTransportListener(GameChooserListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.activity.currentCategory = 2;
		owner.activity.categoryRound = 0;

		owner.activity.showRound();
		dialog.dismiss();
	}
}
