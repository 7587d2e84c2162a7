// Stand-in for Facebook's native ad template: a plain box.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView extends View {
    NativeAdView(Context context) {
        super(context);
        setBackgroundColor(0xFFFF8F00);
        setMinimumHeight(600);
    }

    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdView(context);
    }
}
