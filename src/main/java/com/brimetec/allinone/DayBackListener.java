/*
 * Click handler that fades the tapped view in, then passes control to the activity's back
 * navigation.
 */
package com.brimetec.allinone;

import android.view.View;

class DayBackListener implements View.OnClickListener {
    final DayActivity activity;

    DayBackListener(DayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.onBackPressed();
    }
}
