// Stand-in for the AdMob banner view: an empty view that lays out at the banner's height; no ad
// is ever served, so a load request never calls back.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * The listener is dropped; AdMob keeps and calls it.
     */
    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize != null ? adSize.getHeightInPixels(getContext()) : 0;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }

    public void destroy() {
    }

    public void resume() {
    }

    public void pause() {
    }
}
