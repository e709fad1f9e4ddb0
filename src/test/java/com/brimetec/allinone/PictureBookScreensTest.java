/*
 * Each picture-book screen is checked through the same path. checkScreen builds the activity, then
 * steps through its buttons in a fixed order. After each step, shows confirms the name, the
 * picture resource and the playing sound. pictureId works out which drawable resource a view holds
 * and is shared with the matching-game checks. The alphabet and sports checks add the alphabet's
 * label and the sports title before the common walk.
 */
package com.brimetec.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.Function;

/**
 * Each picture-book screen through its own buttons: it opens on its first item, Previous and Next
 * wrap at both ends, a tap on the picture goes forward, the music button and a tap on the name
 * replay the sound, Home finishes the screen, and its end releases the sound.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureBookScreensTest {

	@Before
	public void makeMediaPlayable() {
		// Gives every source a sixty-second duration and zero preparation delay, so each sound a
		// screen creates can start and report isPlaying.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
	}

	/** One item of a screen: its picture and its sound. */
	private static int[] item(int picture, int sound) {
		return new int[] { picture, sound };
	}

	/**
	 * item[0] is compared with the bitmap's source resource and item[1] with the player's source
	 * resource, and the player must actually be playing.
	 */
	private static void shows(Activity screen, MediaPlayer player, String name, int[] item) {
		assertEquals(name, ((TextView) screen.findViewById(R.id.TopTextName)).getText().toString());
		ImageView picture = screen.findViewById(R.id.changeImage);
		assertEquals(item[0], pictureId(picture));
		assertEquals(item[1], shadowOf(player).getSourceResId());
		assertTrue(player.isPlaying());
	}

	static int pictureId(ImageView view) {
		// Expects a BitmapDrawable; the shadow bitmap records the resource it was decoded from,
		// which identifies the picture without comparing pixels.
		return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	/**
	 * player is called again after every step because each item change replaces the activity's
	 * MediaPlayer object.
	 */
	private static <A extends Activity> void checkScreen(Class<A> type, Function<A, MediaPlayer> player,
			String firstName, int[] first, String lastName, int[] last) {
		ActivityController<A> controller = Robolectric.buildActivity(type).setup();
		A screen = controller.get();
		shows(screen, player.apply(screen), firstName, first);
		// From the first item, Previous wraps to the last item, and Next from there wraps back to
		// the first.
		screen.findViewById(R.id.PreButton).performClick();
		shows(screen, player.apply(screen), lastName, last);
		screen.findViewById(R.id.NextButton).performClick();
		shows(screen, player.apply(screen), firstName, first);
		// A tap on the picture only has to leave the first item; Previous then returns to it, so
		// the replay checks below expect the first item.
		screen.findViewById(R.id.changeImage).performClick();
		assertTrue(pictureId(screen.findViewById(R.id.changeImage)) != first[0]);
		screen.findViewById(R.id.PreButton).performClick();
		// Both the music button and the name must replace the player: the old one ends in END,
		// meaning released, and the new one plays the same item.
		for (int replay : new int[] { R.id.MusicButton, R.id.TopTextName }) {
			MediaPlayer before = player.apply(screen);
			screen.findViewById(replay).performClick();
			assertNotSame(before, player.apply(screen));
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
			shows(screen, player.apply(screen), firstName, first);
		}
		// Home only starts finishing the screen, so the current player is kept and read again
		// after the full lifecycle runs to destroy.
		screen.findViewById(R.id.HomeButton).performClick();
		assertTrue(screen.isFinishing());
		MediaPlayer playing = player.apply(screen);
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}

	@Test
	public void alphabet() {
		// The alphabet screen has an extra label view; a tap on it advances from Apple to Ball and
		// changes the label picture as well.
		AlphabetActivty screen = Robolectric.buildActivity(AlphabetActivty.class).setup().get();
		ImageView label = screen.findViewById(R.id.changeLabel);
		assertEquals(R.drawable.label_a_apple, pictureId(label));
		label.performClick();
		assertEquals("Ball", ((TextView) screen.findViewById(R.id.TopTextName)).getText().toString());
		assertEquals(R.drawable.label_b_ball, pictureId(label));
		checkScreen(AlphabetActivty.class, a -> a.mediaPlayer, "Apple", item(R.drawable.a_apple, R.raw.a),
				"Zebra", item(R.drawable.z_zebra, R.raw.z));
	}

	@Test
	public void numbers() {
		checkScreen(NumberActivty.class, a -> a.mediaPlayer, "One", item(R.drawable.one, R.raw.one),
				"Ten", item(R.drawable.ten, R.raw.ten));
	}

	@Test
	public void shapes() {
		checkScreen(ShapeActivty.class, a -> a.mediaPlayer, "Circle", item(R.drawable.circle2, R.raw.circle),
				"Cone", item(R.drawable.sh_cone, R.raw.cone));
	}

	@Test
	public void colors() {
		checkScreen(ColorActivity.class, a -> a.mediaPlayer, "Red", item(R.drawable.red, R.raw.red),
				"Indigo", item(R.drawable.indigo, R.raw.indigo));
	}

	@Test
	public void days() {
		checkScreen(DayActivity.class, a -> a.mediaPlayer, "Monday", item(R.drawable.monday, R.raw.monday),
				"Sunday", item(R.drawable.sunday, R.raw.sunday));
	}

	@Test
	public void months() {
		checkScreen(MonthActivty.class, a -> a.mediaPlayer, "January", item(R.drawable.january, R.raw.january),
				"December", item(R.drawable.december, R.raw.december));
	}

	@Test
	public void animals() {
		checkScreen(AnimalActivty.class, a -> a.mediaPlayer, "Bear", item(R.drawable.b4_bear, R.raw.b4__bear),
				"Penguin", item(R.drawable.sea__penguin, R.raw.sea__penguin));
	}

	@Test
	public void transport() {
		checkScreen(TransportActivty.class, a -> a.mediaPlayer, "Unicycle",
				item(R.drawable.u3_unicycle, R.raw.u3_unicycle), "Ship", item(R.drawable.s1_ship, R.raw.s1_ship));
	}

	@Test
	public void fruits() {
		checkScreen(FruitsActivty.class, a -> a.mediaPlayer, "Apple", item(R.drawable.a_apple, R.raw.a0__apple),
				"Watermelon", item(R.drawable.w_watermelon, R.raw.w0_watermelon));
	}

	@Test
	public void bodyParts() {
		checkScreen(BodyPartsActivty.class, a -> a.mediaPlayer, "Hair", item(R.drawable.hair, R.raw.hair),
				"Foot", item(R.drawable.foot, R.raw.foot));
	}

	@Test
	public void sportsTitlesItemsZeroToFiveIndoorAndTheRestOutdoor() {
		SportsActivty screen = Robolectric.buildActivity(SportsActivty.class).setup().get();
		TextView title = screen.findViewById(R.id.TitleText);
		// Items 0 to 5 must show the Indoor title and items 6 to 12 the Outdoor title; the title
		// is read before each Next click.
		for (int i = 0; i < 13; i++) {
			assertEquals(i <= 5 ? "Sports: Indoor" : "Sports: Outdoor", title.getText().toString());
			screen.findViewById(R.id.NextButton).performClick();
		}
		// checkScreen builds a fresh activity, so the clicks above do not change where it starts.
		checkScreen(SportsActivty.class, a -> a.mediaPlayer, "Chess", item(R.drawable.chess, R.raw.chess),
				"Golf", item(R.drawable.golf, R.raw.golf));
	}

	@Test
	public void professions() {
		checkScreen(ProfessionsActivty.class, a -> a.mediaPlayer, "Doctor", item(R.drawable.doctor, R.raw.doctor),
				"Mason", item(R.drawable.mason, R.raw.mason));
	}
}
