/*
 * Click handler that moves the activity back one picture, wrapping from the first to the last, and
 * redraws it through showItem.
 */
package com.brimetec.allinone;

import android.view.View;

class ColorPrevListener implements View.OnClickListener {
    final ColorActivity activity;

    ColorPrevListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.currentIndex--;
        // Java's % keeps the dividend's sign, so length is added first: with 5 pictures, index 0
        // becomes -1, then 4.
        activity.currentIndex = (activity.currentIndex + activity.pictureIds.length) % activity.pictureIds.length;
        activity.showItem(activity.currentIndex);
    }
}
