/*
 * Builds banner and native ads from the ids that the settings placed in Main1Activity's static
 * fields. Banners go straight into the layout the caller passes in. Native ads go into one shared
 * dialog, so showAdsDialog must run before loadNativeAd or refreshAd, whose callbacks set that
 * dialog's content.
 */
package com.evdenia.hotstarguide;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ShowAds {
    /**
     * Shared by all calls, and a later showAdsDialog replaces it, so a native ad still loading
     * fills whichever dialog is newest when its callback runs.
     */
    static Dialog dialog;

    public static void facebookbanner(Activity activity, RelativeLayout relativeLayout) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, Main1Activity.fbbanner,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The view joins the layout before it loads, so it holds its place even if the load never
        // completes.
        relativeLayout.addView(adView);
        adView.loadAd();
    }

    public static void googlebanner(Activity activity, RelativeLayout relativeLayout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Main1Activity.admobbanner);
        relativeLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showAdsDialog(Activity activity) {
        dialog = new Dialog(activity);
        // The dialog opens empty and gets content only when a native load succeeds; otherwise it
        // stays blank.
        dialog.show();
    }

    public static void loadNativeAd(Activity activity) {
        NativeAd nativeAd = new NativeAd(activity, Main1Activity.fbnative);
        nativeAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The listener renders the captured nativeAd rather than its ad argument.
                dialog.setContentView(NativeAdView.render(activity, nativeAd));
            }
        });
        nativeAd.loadAd();
    }

    public static void refreshAd(Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, Main1Activity.admobnative)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                    adView.setNativeAd(unifiedNativeAd);
                    dialog.setContentView(adView);
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
