// Stand-in for Facebook's interstitial ad: show() shows nothing and closes at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDismissed(this);
    }
}
