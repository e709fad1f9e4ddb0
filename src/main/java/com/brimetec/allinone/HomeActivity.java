package com.brimetec.allinone;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * Home menu: a grid of the topics, each with its label and picture; a tap opens the topic's screen.
 */
public class HomeActivity extends Activity {

	// The labels follow the order of the cases in HomeMenuItemListener.
	String[] labels = { "Alphabet", "Numbers", "Shapes", "Colors", "Days", "Months", "Animals",
			"Transport", "Fruits", "Body Parts", "Sports", "Professions", "Matching Game" };

	// One picture of each topic, in the same order as labels.
	int[] imageIds = { R.drawable.a_apple, R.drawable.one, R.drawable.circle2, R.drawable.red,
			R.drawable.monday, R.drawable.january, R.drawable.b4_bear, R.drawable.u3_unicycle,
			R.drawable.b5_banana, R.drawable.hair, R.drawable.chess, R.drawable.doctor,
			R.drawable.star2 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page);
		GridView grid = findViewById(R.id.gridView);
		grid.setAdapter(new GridAdapter(this, labels, imageIds));
		grid.setOnItemClickListener(new HomeMenuItemListener(this));
	}
}
