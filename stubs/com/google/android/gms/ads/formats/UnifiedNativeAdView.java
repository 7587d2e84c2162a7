// Stand-in for Google Mobile Ads' native ad view: a plain box.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public class UnifiedNativeAdView extends View {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {
        setBackgroundColor(0xFF00897B);
        setMinimumHeight(600);
    }
}
