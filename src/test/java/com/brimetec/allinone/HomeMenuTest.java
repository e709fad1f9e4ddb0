/*
 * Builds whatever activity the manifest names as launcher, so the check follows the manifest
 * rather than a fixed class. It checks that the menu grid holds thirteen cells, with the last one
 * labelled Matching Game. It then taps every position in turn and compares the started intent's
 * class with the expected screen.
 */
package com.brimetec.allinone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity shows the menu, and a tap on a cell opens its topic. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

	@Test
	public void launcherShowsTheMenuAndCellsOpenTheirScreens() throws Exception {
		Activity home = Robolectric.buildActivity(StartApp.launcherActivity()).setup().get();
		GridView grid = home.findViewById(R.id.gridView);
		assertEquals(13, grid.getAdapter().getCount());
		assertEquals("Matching Game", ((TextView) grid.getChildAt(12).findViewById(R.id.grid_text)).getText().toString());
		// The array order must match the menu positions 0 to 12, so reordering the menu means
		// reordering this array too.
		Class<?>[] opens = { AlphabetActivty.class, NumberActivty.class, ShapeActivty.class, ColorActivity.class,
				DayActivity.class, MonthActivty.class, AnimalActivty.class, TransportActivty.class,
				FruitsActivty.class, BodyPartsActivty.class, SportsActivty.class, ProfessionsActivty.class,
				MatchingActivity.class };
		for (int position = 0; position < opens.length; position++) {
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// start caused by its own click.
			shadowOf(grid).performItemClick(position);
			assertEquals(opens[position].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
