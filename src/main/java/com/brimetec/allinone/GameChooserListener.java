/*
 * On each click, builds a new dialog from the game_chooser layout, wires its five buttons to
 * choice listeners that switch the activity's category, and shows it.
 */
package com.brimetec.allinone;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

class GameChooserListener implements View.OnClickListener {
	final MatchOldMoveActivity activity;
	
	GameChooserListener(MatchOldMoveActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// Each click makes a new Dialog, which is handed to every choice listener so the chosen
		// one can dismiss it.
		final Dialog dialog = new Dialog(activity);
		
		dialog.setTitle("Change Activity:");
		dialog.setContentView(R.layout.game_chooser);

		// If the layout lacks one of these ids, findViewById returns null and setting the listener
		// throws.
		Button fruitButton = dialog.findViewById(R.id.choice_fruit);
		fruitButton.setOnClickListener(new ChooseFruitListener(this, dialog));

		Button animalButton = dialog.findViewById(R.id.choice_animal);
		animalButton.setOnClickListener(new ChooseAnimalListener(this, dialog));

		Button transportButton = dialog.findViewById(R.id.choice_trans);
		transportButton.setOnClickListener(new ChooseTransportListener(this, dialog));

		Button shapeButton = dialog.findViewById(R.id.choice_shape);
		shapeButton.setOnClickListener(new ChooseShapeListener(this, dialog));

		Button colorButton = dialog.findViewById(R.id.choice_color);
		colorButton.setOnClickListener(new ChooseColorListener(this, dialog));

		dialog.show();

	}

}
