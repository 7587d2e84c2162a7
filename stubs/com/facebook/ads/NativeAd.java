// Stand-in for Facebook's native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
