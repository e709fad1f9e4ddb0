/*
 * Stand-in for the ad service's banner view, which is not served here and is not rebuilt: a plain
 * empty view that layouts can inflate, whose loadAd shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// No ad service here: nothing is fetched or shown.
	}
}
