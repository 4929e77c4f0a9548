// Stand-in for the ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view that takes its size and unit and shows no ad. */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Takes the banner's height; there is no ad to load. */
    public void loadAd(AdRequest request) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
