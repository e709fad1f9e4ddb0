/*
 * Drives the tap-to-pick matching game through its package-visible fields. A setup step makes
 * every media source playable, and helpers find a card by id, read which sound is playing and
 * check the three end-of-round buttons together. One test walks a round's pick order. Another runs
 * the category chooser and the wrap to the next category. The last checks that a card tap plays
 * its item and that destroy releases the player.
 */
package com.brimetec.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The tap-to-pick matching game, launched directly as the menu does only below API 11. */
@RunWith(RobolectricTestRunner.class)
public class MatchOldMoveActivityTest {

	private ActivityController<MatchOldMoveActivity> controller;
	private MatchOldMoveActivity game;

	@Before
	public void openGame() {
		// Gives every source a sixty-second duration and zero preparation delay, so the shadow
		// players the game creates can start and report isPlaying.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		controller = Robolectric.buildActivity(MatchOldMoveActivity.class).setup();
		game = controller.get();
	}

	private ImageView[] pictures() {
		return new ImageView[] { game.pictureView1, game.pictureView2, game.pictureView3, game.pictureView4 };
	}

	/**
	 * Cards are matched by view id, not by position, because each card's id equals the item index
	 * it shows. A missing item fails at once instead of returning null.
	 */
	private ImageView picture(int item) {
		for (ImageView view : pictures()) {
			if (view.getId() == item) return view;
		}
		throw new AssertionError("no picture of item " + item);
	}

	/**
	 * Fails unless a sound is actually playing, then reports the raw resource the current player
	 * was created from.
	 */
	private int sound() {
		assertTrue(game.mediaPlayer.isPlaying());
		return shadowOf(game.mediaPlayer).getSourceResId();
	}

	/**
	 * Next, Home and change-game are checked as one group because the assertions expect them to
	 * hide and show together.
	 */
	private void assertButtons(int visibility) {
		assertEquals(visibility, game.nextButton.getVisibility());
		assertEquals(visibility, game.homeButton.getVisibility());
		assertEquals(visibility, game.changeGameButton.getVisibility());
	}

	@Test
	public void theFirstSlotsPictureMustBePickedBeforeTheSecondsAndBothEndTheRound() {
		// shuffledOrder holds item indexes in slot order: slot 1 wants shuffledOrder[0], slot 2
		// wants shuffledOrder[1], and shuffledOrder[3] belongs to neither slot.
		int first = game.shuffledOrder[0], second = game.shuffledOrder[1], neither = game.shuffledOrder[3];
		int[] images = game.categoryImages[game.currentCategory];
		// Picking the second slot's item before the first is rejected: the game-over sound plays,
		// the card stays visible and slot 2 keeps its empty picture.
		picture(second).performClick();
		assertEquals(R.raw.noirenex_game_over, sound());
		assertEquals(View.VISIBLE, picture(second).getVisibility());
		assertEquals(R.drawable.english_empty_300, PictureBookScreensTest.pictureId(game.placementView2));

		// A correct first pick plays that item's sound, hides its card and fills slot 1, while the
		// buttons stay hidden until the round ends.
		picture(first).performClick();
		assertEquals(game.categorySounds[game.currentCategory][first], sound());
		assertEquals(View.INVISIBLE, picture(first).getVisibility());
		assertEquals(images[first], PictureBookScreensTest.pictureId(game.placementView1));
		assertButtons(View.INVISIBLE);

		// Once slot 1 is filled, an item that belongs to neither slot is still rejected in the
		// same way.
		picture(neither).performClick();
		assertEquals(R.raw.noirenex_game_over, sound());
		assertEquals(View.VISIBLE, picture(neither).getVisibility());

		// The second correct pick ends the round: all four cards are hidden, including the two
		// unused ones, and the buttons appear.
		picture(second).performClick();
		assertEquals(images[second], PictureBookScreensTest.pictureId(game.placementView2));
		for (ImageView view : pictures()) {
			assertEquals(View.INVISIBLE, view.getVisibility());
		}
		assertButtons(View.VISIBLE);

		// Next starts round 1 of the same category and clears pickedFirst, so slot 1 must again be
		// filled first.
		game.nextButton.performClick();
		assertEquals(1, game.categoryRound);
		assertButtons(View.INVISIBLE);
		assertFalse(game.pickedFirst);
		assertEquals(View.VISIBLE, picture(game.shuffledOrder[0]).getVisibility());
	}

	@Test
	public void chooserSetsTheCategoryAndFiveNextsMoveToTheNextOne() {
		TextView title = game.findViewById(R.id.CurrentGameText);
		int[] choices = { R.id.choice_fruit, R.id.choice_animal, R.id.choice_trans, R.id.choice_shape, R.id.choice_color };
		// Each pass clicks Next and then opens the chooser with performClick, which runs the
		// listener whatever the button's visibility.
		for (int category = 0; category < choices.length; category++) {
			game.nextButton.performClick();
			game.changeGameButton.performClick();
			// getLatestDialog returns the most recently shown dialog, which is the chooser just
			// opened by the click above.
			Dialog chooser = ShadowDialog.getLatestDialog();
			chooser.findViewById(choices[category]).performClick();
			assertFalse(chooser.isShowing());
			assertEquals(category, game.currentCategory);
			assertEquals(0, game.categoryRound);
			assertEquals("  Make sequence of " + game.categoryNames[category], title.getText().toString());
		}
		// After choosing the last category (index 4) at round 0, five Next clicks wrap to category
		// 0, whose title reads Fruits.
		for (int round = 1; round <= 5; round++) {
			game.nextButton.performClick();
		}
		assertEquals(0, game.currentCategory);
		assertEquals("  Make sequence of Fruits", title.getText().toString());
	}

	@Test
	public void aTapOnACardPlaysItsItemsSoundAndLeavingReleasesIt() {
		// The board rows are the title's siblings; this taps the first view of the third one
		// (index 2). The assertion shows that it plays the sound of shuffledOrder[1].
		ViewGroup screen = (ViewGroup) game.findViewById(R.id.CurrentGameText).getParent();
		((ViewGroup) screen.getChildAt(2)).getChildAt(0).performClick();
		assertEquals(game.categorySounds[game.currentCategory][game.shuffledOrder[1]], sound());
		// The player is kept before destroy so its state can still be read afterwards; END is the
		// state of a released player.
		MediaPlayer last = game.mediaPlayer;
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
	}
}
