// Stand-in for Google Mobile Ads' banner: a plain box once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {}

    /**
     * Ignored here, whereas Google's AdView throws when loadAd runs without an ad unit id.
     */
    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(0xFF00897B);
        setMinimumHeight(150);
    }
}
