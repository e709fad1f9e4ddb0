/*
 * Drives the drag-and-drop matching game. A setup step makes every media source playable. Helpers
 * reach board views by row and column, find a card by its item-index id and deliver drag events
 * straight to a slot without a real gesture. The tests cover drops and round end, the category
 * chooser with five rounds per category, and card taps playing their sounds until destroy releases
 * the player.
 */
package com.brimetec.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The drag-and-drop matching game. */
@RunWith(RobolectricTestRunner.class)
public class MatchingActivityTest {

	private ActivityController<MatchingActivity> controller;
	private MatchingActivity game;

	@Before
	public void openGame() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		controller = Robolectric.buildActivity(MatchingActivity.class).setup();
		game = controller.get();
	}

	/** Row 1 or 2 of the board: column 0 is a card, column 1 the slot (their ids are item indexes). */
	private ImageView board(int row, int column) {
		// Rows are counted among the children of the title's parent, so row 1 is the second child
		// of that container.
		ViewGroup screen = (ViewGroup) game.findViewById(R.id.CurrentGameText).getParent();
		return (ImageView) ((ViewGroup) screen.getChildAt(row)).getChildAt(column);
	}

	private ImageView picture(int item) {
		for (ImageView view : new ImageView[] { game.pictureView1, game.pictureView2, game.pictureView3,
				game.pictureView4 }) {
			if (view.getId() == item) return view;
		}
		throw new AssertionError("no picture of item " + item);
	}

	private static void drag(View slot, int action, View picture) {
		// The event carries the dragged card as its local state and is dispatched to the slot
		// itself, so the slot's drag listener runs without a real drag gesture.
		slot.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setLocalState(picture).build());
	}

	private int sound() {
		assertTrue(game.mediaPlayer.isPlaying());
		return shadowOf(game.mediaPlayer).getSourceResId();
	}

	private void assertButtons(int visibility) {
		assertEquals(visibility, game.nextButton.getVisibility());
		assertEquals(visibility, game.homeButton.getVisibility());
		assertEquals(visibility, game.changeGameButton.getVisibility());
	}

	@Test
	public void dropsFillMatchingSlotsAndTwoMatchesEndTheRound() {
		// Slot 1 (row 1) wants shuffledOrder[0] and slot 2 (row 2) wants shuffledOrder[1];
		// shuffledOrder[2] matches neither slot.
		int first = game.shuffledOrder[0], second = game.shuffledOrder[1], neither = game.shuffledOrder[2];
		int[] images = game.categoryImages[game.currentCategory];
		assertButtons(View.INVISIBLE);
		// A DRAG_ENDED event on a slot shows the buttons even though no match has been made yet.
		drag(board(1, 1), DragEvent.ACTION_DRAG_ENDED, picture(first));
		assertButtons(View.VISIBLE);

		// A drop of the wrong card leaves matchCount at 0, keeps the card visible and keeps the
		// slot's empty picture.
		drag(board(1, 1), DragEvent.ACTION_DROP, picture(neither));
		assertEquals(0, game.matchCount);
		assertEquals(View.VISIBLE, picture(neither).getVisibility());
		assertEquals(R.drawable.english_empty_300, PictureBookScreensTest.pictureId(board(1, 1)));

		// The matching drop counts one match, hides only that card, puts its picture in the slot
		// and plays its item's sound.
		drag(board(1, 1), DragEvent.ACTION_DROP, picture(first));
		assertEquals(1, game.matchCount);
		assertEquals(View.INVISIBLE, picture(first).getVisibility());
		assertEquals(View.VISIBLE, picture(second).getVisibility());
		assertEquals(images[first], PictureBookScreensTest.pictureId(board(1, 1)));
		assertEquals(game.categorySounds[game.currentCategory][first], sound());

		// The second match fills slot 2 and hides every card, the two unused ones included.
		drag(board(2, 1), DragEvent.ACTION_DROP, picture(second));
		assertEquals(images[second], PictureBookScreensTest.pictureId(board(2, 1)));
		for (ImageView view : new ImageView[] { game.pictureView1, game.pictureView2, game.pictureView3,
				game.pictureView4 }) {
			assertEquals(View.INVISIBLE, view.getVisibility());
		}

		// Next moves to round 1, resets matchCount to 0, hides the buttons again and restores the
		// empty slot and the new first card.
		game.nextButton.performClick();
		assertEquals(1, game.categoryRound);
		assertEquals(0, game.matchCount);
		assertButtons(View.INVISIBLE);
		assertEquals(View.VISIBLE, picture(game.shuffledOrder[0]).getVisibility());
		assertEquals(R.drawable.english_empty_300, PictureBookScreensTest.pictureId(board(1, 1)));
	}

	@Test
	public void chooserSetsTheCategoryAndFiveNextsMoveToTheNextOne() {
		TextView title = game.findViewById(R.id.CurrentGameText);
		int[] choices = { R.id.choice_fruit, R.id.choice_animal, R.id.choice_trans, R.id.choice_shape, R.id.choice_color };
		// Each pass clicks Next before opening the chooser, and performClick runs the listener
		// whatever the button's visibility.
		for (int category = 0; category < choices.length; category++) {
			game.nextButton.performClick();
			game.changeGameButton.performClick();
			Dialog chooser = ShadowDialog.getLatestDialog();
			chooser.findViewById(choices[category]).performClick();
			assertFalse(chooser.isShowing());
			assertEquals(category, game.currentCategory);
			assertEquals(0, game.categoryRound);
			assertEquals("  Make sequence of " + game.categoryNames[category], title.getText().toString());
		}
		// Starting from category 4 at round 0, four Next clicks stay in category 4 (rounds 1 to
		// 4). The fifth wraps to category 0, round 0, so each category has five rounds.
		for (int round = 1; round <= 4; round++) {
			game.nextButton.performClick();
			assertEquals(4, game.currentCategory);
		}
		game.nextButton.performClick();
		assertEquals(0, game.currentCategory);
		assertEquals(0, game.categoryRound);
		assertEquals("  Make sequence of Fruits", title.getText().toString());
	}

	@Test
	public void aTapOnACardPlaysItsItemsSoundAndLeavingReleasesIt() {
		int[] sounds = game.categorySounds[game.currentCategory];
		// Tapping row 1's card plays the sound of shuffledOrder[0]; in row 2 the tapped view is
		// column 2, and it plays the sound of shuffledOrder[1].
		board(1, 0).performClick();
		assertEquals(sounds[game.shuffledOrder[0]], sound());
		board(2, 2).performClick();
		assertEquals(sounds[game.shuffledOrder[1]], sound());
		// The player is kept before destroy so its state can still be read afterwards; END is the
		// state of a released player.
		MediaPlayer last = game.mediaPlayer;
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
	}
}
