/*
 * Checks the sample-size rule directly, using options that carry only a width and height, and
 * checks a real resource decode at a requested size.
 */
package com.brimetec.allinone.bitmaps;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brimetec.allinone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapSamplerTest {

	/**
	 * Only outWidth and outHeight are set, which are the values a bounds-only decode would fill
	 * in.
	 */
	private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = width;
		options.outHeight = height;
		return BitmapSampler.computeSampleSize(options, reqWidth, reqHeight);
	}

	@Test
	public void sampleSizeIsTheLargestPowerOfTwoThatKeepsBothHalvesAboveTheRequest() {
		// 1000x800 gives halves 500x400, which stay at least 250 when divided by 1 but not by 2
		// (400/2 = 200), so the result is 2; 3000x3000 gives halves of 1500, which still reach 250
		// divided by 4 (375), so the result is 8.
		assertEquals(2, sampleSize(1000, 800, 250, 250));
		assertEquals(8, sampleSize(3000, 3000, 250, 250));
	}

	@Test
	public void sampleSizeIsOneWhenTheBitmapIsNoLargerThanAskedOrOneSideIsSmall() {
		// A 250x250 bitmap has halves of 125, already below the request, and 100x1000 has a
		// half-width of 50, so neither is reduced.
		assertEquals(1, sampleSize(250, 250, 250, 250));
		assertEquals(1, sampleSize(100, 1000, 250, 250));
	}

	@Test
	public void decodeSampledBitmapDecodesTheResourceAtTheSampledSize() {
		Bitmap bitmap = BitmapSampler.decodeSampledBitmap(RuntimeEnvironment.getApplication().getResources(),
				R.drawable.a_apple, 32, 32);
		// The expected width is written as half of 128 pixels, so this request must reduce the
		// decode by a factor of 2.
		assertEquals(128 / 2, bitmap.getWidth());
	}
}
