/*
 * Opens a chooser dialog built from the game_chooser layout, whose five buttons each switch the
 * matching activity to one category. Each button listener receives this chooser, through which it
 * reaches the activity, and the dialog, which it dismisses after the choice.
 */
package com.brimetec.allinone;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

class MatchingChooserListener implements View.OnClickListener {

	final MatchingActivity activity;
	MatchingChooserListener(MatchingActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		// A new dialog is built on every tap, so its buttons are wired again each time it opens.
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle("Change Activity:");

		// set the custom dialog layout and its buttons
		dialog.setContentView(R.layout.game_chooser);
		
		// findViewById is called on the dialog, which searches the content view set just above;
		// setContentView must run first.
		Button fruitButton= dialog.findViewById(R.id.choice_fruit);
 		fruitButton.setOnClickListener(new MatchingChoiceFruitListener(this, dialog));	
 			
		Button animalButton= dialog.findViewById(R.id.choice_animal);
		animalButton.setOnClickListener(new MatchingChoiceAnimalListener(this, dialog));	
 			
		Button transportButton= dialog.findViewById(R.id.choice_trans);
		transportButton.setOnClickListener(new MatchingChoiceTransListener(this, dialog));	
 			
		Button shapeButton= dialog.findViewById(R.id.choice_shape);
 		shapeButton.setOnClickListener(new MatchingChoiceShapeListener(this, dialog));	
 			
		Button colorButton= dialog.findViewById(R.id.choice_color);
		colorButton.setOnClickListener(new MatchingChoiceColorListener(this, dialog));	
		
		// The dialog stays open until one of the category buttons dismisses it.
		dialog.show();
	}

}
