/*
 * Shows an entry screen with an optional native ad, an enter button that opens MainActivity, and
 * up to three extra buttons that open remotely configured URLs in a Chrome Custom Tab. All
 * settings are static fields of Main1Activity: onCreate reads them to choose what is visible, and
 * each click handler reads them again to choose which URL to open. A button pair counts as usable
 * when its status is not "2", "null" or empty. Pressing back closes the whole task rather than
 * returning to an earlier screen.
 */
package com.evdenia.hotstarguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

public class StartActivity extends AppCompatActivity {
/**
 * All three buttons stay hidden unless one URL and status pair passes the check below.
 */
RelativeLayout rel_btn2,rel_btn3,rel_btn4;
RelativeLayout rel_enter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The same adstatus rule as the menu screen applies here, but this screen has no house
        // banner, so "2" also shows no ad.
        if (Main1Activity.adstatus.equals("2") || Main1Activity.adstatus.equals("null")|| Main1Activity.adstatus.equals("")|| Main1Activity.adstatus.equals(null)){

        }else {
            if (Main1Activity.fbnative != null && !Main1Activity.fbnative.equals("") && !Main1Activity.fbnative.equals("null")) {
                ShowAds.showAdsDialog(StartActivity.this);
                ShowAds.loadNativeAd(StartActivity.this);
            } else if (Main1Activity.admobnative != null && !Main1Activity.admobnative.equals("") && !Main1Activity.admobnative.equals("null")) {
                ShowAds.showAdsDialog(StartActivity.this);
                ShowAds.refreshAd(StartActivity.this);
            }
        }

        rel_btn2 = findViewById(R.id.btn2);
        rel_btn3 = findViewById(R.id.btn3);
        rel_btn4 = findViewById(R.id.btn4);
        rel_enter = findViewById(R.id.rel_enter);
        // The buttons are shown together when either pair has a non-empty URL other than "null"
        // and a status other than "2", "null" or empty; the second pair is checked only when the
        // first fails.
        if(Main1Activity.btn1url!="" && !Main1Activity.btn1url.equals(null) && !Main1Activity.btn1url.equals("null") && !Main1Activity.btn1url.equals("")
                && !Main1Activity.btn1stat.equals("2") && !Main1Activity.btn1stat.equals(null) && !Main1Activity.btn1stat.equals("null") && !Main1Activity.btn1stat.equals("")){
            rel_btn2.setVisibility(View.VISIBLE);
            rel_btn3.setVisibility(View.VISIBLE);
            rel_btn4.setVisibility(View.VISIBLE);
        }else if(Main1Activity.btn2url!="" && !Main1Activity.btn2url.equals(null) && !Main1Activity.btn2url.equals("null") && !Main1Activity.btn2url.equals("")
                && !Main1Activity.btn2stat.equals("2") && !Main1Activity.btn2stat.equals(null) && !Main1Activity.btn2stat.equals("null") && !Main1Activity.btn2stat.equals("")){
            rel_btn2.setVisibility(View.VISIBLE);
            rel_btn3.setVisibility(View.VISIBLE);
            rel_btn4.setVisibility(View.VISIBLE);
        }
        // The application context is used here, and this screen is not finished, so it stays below
        // MainActivity.
        rel_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
        // Opens btn1url when the first status is usable, otherwise btn2url when the second is
        // usable, otherwise nothing. Only the status decides this, not the URL.
        rel_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Main1Activity.btn1stat.equals("2") || Main1Activity.btn1stat.equals(null) || Main1Activity.btn1stat.equals("null")|| Main1Activity.btn1stat.equals("")){
                    if(Main1Activity.btn2stat.equals("2") || Main1Activity.btn2stat.equals(null) || Main1Activity.btn2stat.equals("null")|| Main1Activity.btn2stat.equals("")){
                    }else {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(StartActivity.this, R.color.colorPrimaryDark));
                        CustomTabsIntent customTabsIntent = builder.build();
                        // This pins the tab to the Chrome package, so the launch depends on that
                        // browser being installed.
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(StartActivity.this, Uri.parse(Main1Activity.btn2url));
                    }
                }else {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(StartActivity.this, R.color.colorPrimaryDark));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(StartActivity.this, Uri.parse(Main1Activity.btn1url));
                }
            }
        });
        // Mirrors the button above with the preference reversed. For example, with btn1stat "1"
        // and btn2stat "2", the button above opens btn1url and this one falls back to btn1url too.
        rel_btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Main1Activity.btn2stat.equals("2") || Main1Activity.btn2stat.equals(null) || Main1Activity.btn2stat.equals("null")|| Main1Activity.btn2stat.equals("")){
                    if(Main1Activity.btn1stat.equals("2") || Main1Activity.btn1stat.equals(null) || Main1Activity.btn1stat.equals("null")|| Main1Activity.btn1stat.equals("")){

                    }else {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(StartActivity.this, R.color.colorPrimaryDark));
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(StartActivity.this, Uri.parse(Main1Activity.btn1url));
                    }
                }else {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(StartActivity.this, R.color.colorPrimaryDark));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(StartActivity.this, Uri.parse(Main1Activity.btn2url));
                }
            }
        });
    }
    @Override
    public void onBackPressed() {

        // finishAffinity finishes this activity and the activities below it that share its
        // affinity, so back leaves the app instead of revealing earlier screens.
        finishAffinity();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
