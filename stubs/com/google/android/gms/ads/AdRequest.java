/*
 * Stand-in for the ad service's request, which is not served here: a Builder whose build() makes
 * an empty request for the AdView stand-in.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
