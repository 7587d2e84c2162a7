// Stand-in for Facebook's banner ad: a plain box once loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Shows at once for any id, unlike Facebook's view, which loads over the network.
     */
    public void loadAd() {
        setBackgroundColor(0xFFFF8F00);
        setMinimumHeight(150);
    }
}
