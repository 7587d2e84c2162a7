// Stand-in for Facebook's ad listener.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onError(Ad ad, AdError adError) {}

    public void onAdLoaded(Ad ad) {}

    public void onInterstitialDismissed(Ad ad) {}
}
