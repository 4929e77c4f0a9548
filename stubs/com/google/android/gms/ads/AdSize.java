// Stand-in for the ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size in dp. */
public class AdSize {
    /** The height the stand-in gives an anchored adaptive banner. */
    private static final int BANNER_HEIGHT = 50;

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as the given width in dp, at a fixed banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 dp here; the SDK derives height from the device.
        return new AdSize(width, BANNER_HEIGHT);
    }
}
