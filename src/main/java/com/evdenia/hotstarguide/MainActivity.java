/*
 * Shows a menu screen with ads. Static settings read from Main1Activity decide whether the screen
 * shows no ads, a house banner image, or network banner and native ads. Each of the thirteen click
 * handlers builds an Intent for Main4Activity with a "pos" extra from "0" to "12", stores it in
 * the shared intent field and calls showInterstitial. When interstitials are enabled,
 * showInterstitial waits for the chosen network's interstitial to load, then starts the
 * destination and shows the ad. The intent field is the only state shared between the handlers and
 * the delayed retries, so a later click replaces the screen that a pending retry will open.
 */
package com.evdenia.hotstarguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class MainActivity extends AppCompatActivity {
/**
 * Destination for the next navigation, written by every click handler just before showInterstitial
 * reads it; it stays null until the first click.
 */
Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // An adstatus of "2" selects the house banner image, while "null" or an empty string show
        // no ads at all; any other value falls to the else branch and loads network ads.
        if (Main1Activity.adstatus.equals("2") || Main1Activity.adstatus.equals("null")|| Main1Activity.adstatus.equals("")|| Main1Activity.adstatus.equals(null)){
            if(Main1Activity.adstatus.equals("2")){
                ImageView imageView = findViewById(R.id.img_ads);
                imageView.setVisibility(View.VISIBLE);
                // The image is loaded only when a banner address is set, but the view is made
                // visible and clickable either way.
                if (Main1Activity.bannerimg != null && !Main1Activity.bannerimg.equals("") && !Main1Activity.bannerimg.equals("null")) {
                    Glide.with(this).load(Main1Activity.bannerimg).centerCrop().into(imageView);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing handler for the banner URL is swallowed, so the tap simply
                        // does nothing.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Main1Activity.bannerurl)));
                        }catch (ActivityNotFoundException ex){
                        }
                    }
                });
            }
        }else {
            // A Facebook banner id takes precedence over an AdMob one, so at most one banner goes
            // into rel_banr.
            if (Main1Activity.fbbanner != null && !Main1Activity.fbbanner.equals("") && !Main1Activity.fbbanner.equals("null")) {
                RelativeLayout relativeLayout = findViewById(R.id.rel_banr);
                ShowAds.facebookbanner(MainActivity.this,relativeLayout);
            } else if (Main1Activity.admobbanner != null && !Main1Activity.admobbanner.equals("") && !Main1Activity.admobbanner.equals("null")) {
                RelativeLayout relativeLayout = findViewById(R.id.rel_banr);
                ShowAds.googlebanner(MainActivity.this,relativeLayout);
            }
            // The native ad follows the same precedence, and both paths open the ads dialog before
            // requesting the ad.
            if (Main1Activity.fbnative != null && !Main1Activity.fbnative.equals("") && !Main1Activity.fbnative.equals("null")) {
                ShowAds.showAdsDialog(MainActivity.this);
                ShowAds.loadNativeAd(MainActivity.this);
            } else if (Main1Activity.admobnative != null && !Main1Activity.admobnative.equals("") && !Main1Activity.admobnative.equals("null")) {
                ShowAds.showAdsDialog(MainActivity.this);
                ShowAds.refreshAd(MainActivity.this);
            }
        }
    }

    /**
     * The public void name(View) signature is the form a layout's android:onClick attribute calls;
     * the same pattern repeats for positions "1" to "12".
     */
    public void one(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","0");
        showInterstitial();

    }
    public void two(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","1");
        showInterstitial();
    }
    public void three(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","2");
        showInterstitial();
    }

    public void four(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","3");
        showInterstitial();
    }
    public void five(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","4");
        showInterstitial();
    }
    public void six(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","5");
        showInterstitial();
    }
    public void seven(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","6");
        showInterstitial();
    }
    public void eight(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","7");
        showInterstitial();
    }
    public void nine(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","8");
        showInterstitial();
    }
    public void ten(View view){
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","9");
        showInterstitial();
    }

    public void k(View v) {
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","10");
        showInterstitial();
    }

    public void l(View v) {
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","11");
        showInterstitial();
    }

    public void m(View v) {
        intent = new Intent(MainActivity.this,Main4Activity.class);
        intent.putExtra("pos","12");
        showInterstitial();
    }

    /**
     * Starts the stored intent, first waiting for an interstitial when one is enabled, and it can
     * call itself again from a delayed Handler. For example, with adtypeint "admob" and an ad that
     * finishes loading after 1.2 s, the first two retries at 0.5 s and 1.0 s find it unloaded, and
     * the retry at 1.5 s starts Main4Activity and shows the ad.
     */
    private void showInterstitial(){
        // House-ad mode never uses interstitials, so it navigates immediately.
        if (Main1Activity.adstatus.equals("2")) {
            startActivity(intent);
        }else {
            if(!Main1Activity.intrads) {
                startActivity(intent);
            }else{
                    // Only "fb" and "admob" are handled, so any other adtypeint value starts
                    // nothing.
                    if(Main1Activity.adtypeint.equals("fb")) {
                        if (Main1Activity.fb_interstitialAd.isAdLoaded()) {
                            // The destination is started first and the ad shown afterwards, so
                            // closing the ad leaves the user on Main4Activity.
                            startActivity(intent);
                            Main1Activity.fb_interstitialAd.show();
                        } else {
                            if(Main1Activity.intrads) {
                                // Each retry re-reads every static flag, so if intrads turns false
                                // in the meantime, the next call navigates through the branch
                                // above.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showInterstitial();
                                    }
                                }, 500);
                            }else{
                                startActivity(intent);
                            }
                        }
                    }else if(Main1Activity.adtypeint.equals("admob")){
                        if(Main1Activity.ad_interstitialAd.isLoaded()){
                            startActivity(intent);
                            Main1Activity.ad_interstitialAd.show();
                        }else{
                            if(Main1Activity.intrads) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showInterstitial();
                                    }
                                }, 500);
                            }else{
                                startActivity(intent);
                            }
                        }
                    }
            }
        }
    }

    /**
     * Only delegates to the superclass and releases no ad objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
