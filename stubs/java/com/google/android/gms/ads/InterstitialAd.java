// Stand-in for the AdMob interstitial: it loads when asked, an ad with no content, and show() only
// counts the showing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** How many interstitials were shown. */
    public static int shown;

    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once, unlike AdMob's asynchronous load.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown++;
    }
}
