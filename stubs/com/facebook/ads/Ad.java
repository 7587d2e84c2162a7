// Stand-in for Facebook's ads: a load succeeds on the main thread unless the id is "" or "null".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    private final String placementId;
    AbstractAdListener listener;
    boolean loaded;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !placementId.isEmpty() && !placementId.equals("null");
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError());
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
