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

    /** There is no ad to load: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }

    /** Takes the banner's size, as an ad does, whatever its layout parameters ask. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }

    /**
     * Empty here; in the SDK they pause, resume and release the banner's ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
