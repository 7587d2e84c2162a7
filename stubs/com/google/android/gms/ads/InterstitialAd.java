// Stand-in for Google Mobile Ads' interstitial: as Facebook's, loads unless the id is "" or "null".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !adUnitId.isEmpty() && !adUnitId.equals("null");
            if (!loaded) listener.onAdFailedToLoad(1); // invalid request
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once even when nothing is loaded, whereas Google's shows only a loaded ad and
     * reports the close when the user dismisses it.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
