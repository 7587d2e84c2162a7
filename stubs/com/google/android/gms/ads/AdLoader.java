// Stand-in for Google Mobile Ads' native ad loader: a load succeeds on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd()));
    }

    public static class Builder {
        private final AdLoader adLoader = new AdLoader();

        /**
         * Ignores the ad unit id, so even "null" loads, unlike Google's loader.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            adLoader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
