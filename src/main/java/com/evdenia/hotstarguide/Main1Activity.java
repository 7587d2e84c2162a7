/*
 * Downloads the app's JSON settings on a worker thread, then on the main thread copies them into
 * the public static fields below, opens StartActivity and finishes. These static fields are the
 * shared state that ShowAds and the other screens read, so applySettings must run before any of
 * them starts. When interstitials are enabled, applySettings also builds one interstitial for the
 * network named by adtypeint and starts loading it. Its listeners keep intrads and the loaded ad
 * up to date.
 */
package com.evdenia.hotstarguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Scanner;

public class Main1Activity extends AppCompatActivity {
    // Never null: the screens call equals on them.
    public static String adstatus = "", bannerimg = "", bannerurl = "", fbbanner = "", admobbanner = "",
            fbnative = "", admobnative = "", adtypeint = "", fbinter = "", admobinter = "",
            btn1url = "", btn1stat = "", btn2url = "", btn2stat = "";
    /**
     * Either interstitial listener clears this when a load fails, and it stays false until
     * applySettings runs again.
     */
    public static boolean intrads;
    /**
     * Each applySettings call rebuilds only the interstitial that matches adtypeint; the other
     * keeps its earlier value, which is null if it was never built.
     */
    public static InterstitialAd fb_interstitialAd;
    public static com.google.android.gms.ads.InterstitialAd ad_interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getString(R.string.settings_url);
        // Android forbids network access on the main thread, so the fetch runs here and hands its
        // result back through runOnUiThread.
        new Thread(() -> {
            JSONObject json = new JSONObject();
            try (InputStream in = new URL(url).openStream()) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // body as one token; an empty body makes next() throw and leaves the empty object.
                json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                // No settings: ads and extra buttons stay off.
            }
            // Copied into an effectively final local because json is reassigned above, and the
            // lambda may only capture effectively final variables.
            JSONObject settings = json;
            runOnUiThread(() -> {
                // Settings are applied before StartActivity is created so that it sees them; the
                // ads get the application context because they outlive this activity in static
                // fields.
                applySettings(getApplicationContext(), settings);
                startActivity(new Intent(this, StartActivity.class));
                finish();
            });
        }).start();
    }

    // Each String field takes the setting of its name; a JSON null arrives as "null".
    static void applySettings(Context context, JSONObject json) {
        // Field names are the JSON keys, so renaming a String field changes which setting it
        // reads; the type check skips intrads and the two ad fields.
        for (Field field : Main1Activity.class.getDeclaredFields()) {
            try {
                // Every String field is rewritten on each call and a missing key gives "", so
                // {"fbbanner":"f"} sets fbbanner to "f" and clears the rest.
                if (field.getType() == String.class) field.set(null, json.optString(field.getName()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        intrads = json.optBoolean("intrads");
        // A failed load lets a waiting tap through; a closed ad is loaded again.
        if (intrads && adtypeint.equals("fb")) {
            fb_interstitialAd = new InterstitialAd(context, fbinter);
            fb_interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    intrads = false;
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    fb_interstitialAd.loadAd();
                }
            });
            fb_interstitialAd.loadAd();
        } else if (intrads && adtypeint.equals("admob")) {
            ad_interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            ad_interstitialAd.setAdUnitId(admobinter);
            ad_interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    intrads = false;
                }

                @Override
                public void onAdClosed() {
                    ad_interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            ad_interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
