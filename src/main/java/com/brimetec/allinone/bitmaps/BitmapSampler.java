/*
 * Decodes an image resource at reduced size in two passes: the first reads only the bounds,
 * computeSampleSize picks a power-of-two sample size from them, and the second decodes the pixels
 * with that size.
 */
package com.brimetec.allinone.bitmaps;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapSampler {
    public static int computeSampleSize(BitmapFactory.Options options,
                                        int reqWidth, int reqHeight
                                        ) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int sampleSize = 1;

        // Images already within the requested size keep 1. For 1000x800 with 250x250 requested,
        // the halves are 500x400; both exceed 250 at size 1, so it doubles to 2, where 250 and 200
        // fail, and 2 is returned.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Largest power of two that keeps both halved dimensions above the requested size
            while ((halfHeight / sampleSize) > reqHeight
                    && (halfWidth / sampleSize) > reqWidth) {
                sampleSize *= 2;
            }
        }

        return sampleSize;
    }


    public static Bitmap decodeSampledBitmap(Resources res, int resId,
                                             int reqWidth, int reqHeight
                                             ) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and
        // computeSampleSize needs them first.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight
        );
        // Cleared before the second decode, which would otherwise again return no bitmap.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(res, resId, options);

    }
}
