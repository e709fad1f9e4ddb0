/*
 * Click handler that moves the activity to the next picture, wrapping past the last one, and
 * redraws it through showItem.
 */
package com.brimetec.allinone;

import android.view.View;

class DayNextListener implements View.OnClickListener {
    final DayActivity activity;

    DayNextListener(DayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.currentIndex++;
        // With 5 pictures, index 4 becomes 5 % 5 = 0; pictureIds must be non-empty.
        activity.currentIndex = activity.currentIndex % activity.pictureIds.length;
        activity.showItem(activity.currentIndex);

    }
}
