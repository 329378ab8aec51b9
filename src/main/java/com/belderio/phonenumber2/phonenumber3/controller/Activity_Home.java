/*
 * Main menu screen: three buttons each open another screen, and onCreate sets up the app-wide ad
 * configuration. It copies the values Activity_Splash has placed in its three arrays into static
 * fields, falling back to string resources when an array's first entry is null. It then requests
 * banners and advances each network's interstitial counter. Activity_CountryCodes reads and
 * updates the same static flags, IDs, limits and indices, so this onCreate must run first for them
 * to hold remote values.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.belderio.phonenumber2.phonenumber3.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Activity_Home extends AppCompatActivity implements View.OnClickListener {


    Button btn1, btn2, btn3;
    com.google.android.gms.ads.AdView adView;
    LinearLayout admoblayout, fb_ads_layout, startApp_layout;


    /**
     * Static, so it starts false and keeps its value between instances; only a present first
     * splash entry changes it.
     */
    public static boolean showadmobads;
    public static String Admob_INTERSTITIAL_ID = "", Admob_Banner_ID = "", Admob_Counter = "";
    public static int counter = 2;
    /**
     * Unlike the Google and StartApp flags this one starts true, so Facebook ads run with the
     * resource IDs when the splash sends no Facebook entry.
     */
    public static boolean Show_FbAds = true;
    private InterstitialAd Fb_Interstitial;
    private AdView Fb_AdView;

    public static String MyFbAds_Interstitial_ID = "", MyFbAdMob_Banner_ID = "", FBAds_Counter = "";
    public static int FbAds_counter = 2;

    public static boolean show_StartApp;
    public static String StartApp_ID = "", StartApp_AdsCounter = "";
    public static int StartApp_counter = 2;
    /**
     * Per-network event indices shared by every screen; each starts at 1 and is compared with its
     * limit on every counted event.
     */
    static int iads = 1, FbAds_i = 1, StartApp_i = 1;

    MyAdds add;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home);
        initlizeViews();
        //////////////// Admob Ads /////////////
        admoblayout = (LinearLayout) findViewById(R.id.adView);
//////////////// Facebook Ads /////////////
        fb_ads_layout = (LinearLayout) this.findViewById(R.id.fb_ads_layout);
//////////////// StartApp Ads /////////////
        startApp_layout = (LinearLayout) this.findViewById(R.id.start_app_layout);
//////////////// Admob Ads /////////////
        adView = new com.google.android.gms.ads.AdView(this);
        add = new MyAdds(this);
////////////////////////////////// ENABLE ADMOB ADS ////////////////////////////////////////
        if (Activity_Splash.mylinkads[0] != null) {

            // Google ads turn on only when the first remote value equals this app's package name;
            // the next three entries give the interstitial ID, the banner ID and the counter text.
            if (Activity_Splash.mylinkads[0].equals(getApplicationContext().getPackageName())) {

                showadmobads = true;
                Admob_INTERSTITIAL_ID = Activity_Splash.mylinkads[1];

                Admob_Banner_ID = Activity_Splash.mylinkads[2];

                Admob_Counter = Activity_Splash.mylinkads[3];
                // Empty or non-numeric text keeps the current counter.
                counter = parseCounter(Admob_Counter, counter);

            } else {

                showadmobads = false;
            }

        } else {

            // With no remote entry the IDs come from resources, but showadmobads is left
            // untouched, so it stays false unless an earlier instance set it.
            Admob_INTERSTITIAL_ID = getString(R.string.app_inter);

            Admob_Banner_ID = getString(R.string.app_banner);
        }
        ////////////////////////////////// ENABLE FACEBOOK ADS ////////////////////////////////////////
        if (Activity_Splash.mylinkfbads[0] != null) {
            if ("1".equals(Activity_Splash.mylinkfbads[0])) {
                Show_FbAds = true;
                MyFbAds_Interstitial_ID = Activity_Splash.mylinkfbads[1];
                MyFbAdMob_Banner_ID = Activity_Splash.mylinkfbads[2];
                FBAds_Counter = Activity_Splash.mylinkfbads[3];
                // Example: "3" sets the limit to 3, while "" or "x" keeps 2 (or the last value).
                // "0" parses and becomes the limit, which FbAds_i never equals since it never
                // drops below 1.
                FbAds_counter = parseCounter(FBAds_Counter, FbAds_counter);
                Fb_Interstitial = new InterstitialAd(this, MyFbAds_Interstitial_ID);
            } else {

                // A remote value other than "1" turns Facebook ads off but still loads the
                // resource IDs.
                MyFbAds_Interstitial_ID = getString(R.string.fb_interstitial);

                MyFbAdMob_Banner_ID = getString(R.string.fb_banner);
                Show_FbAds = false;

            }
        } else {
            MyFbAds_Interstitial_ID = getString(R.string.fb_interstitial);

            MyFbAdMob_Banner_ID = getString(R.string.fb_banner);

        }
        ////////////////////////////////// ENABLE STARTAPP ADS ////////////////////////////////////////
if(Activity_Splash.mylinkstartapp[0]!=null) {
    if ("1".equals(Activity_Splash.mylinkstartapp[0])) {
        show_StartApp = true;
        StartApp_ID = Activity_Splash.mylinkstartapp[1];
        StartApp_AdsCounter = Activity_Splash.mylinkstartapp[2];
        StartApp_counter = parseCounter(StartApp_AdsCounter, StartApp_counter);
        // Initialised as soon as remote StartApp settings arrive; the display block below
        // initialises it again with the same ID.
        StartAppSDK.init(this, StartApp_ID, true);

    } else {
        // Only the ID falls back to resources; show_StartApp keeps its previous value, which is
        // false by default.
        StartApp_ID = getString(R.string.startAppId);
    }
}else{

    StartApp_ID = getString(R.string.startAppId);
}
        ////////////////// ADMOB ADS ///////////////////
        if (showadmobads) {
            add.showBannerAdds(adView, admoblayout, Admob_Banner_ID);
            // This onCreate is itself a counted event: with limit 2, the first launch moves iads
            // from 1 to 2 without showing an interstitial.
            if (iads == counter) {
                add.showInterstitialAdds(Admob_INTERSTITIAL_ID);
                iads = 1;
            } else {
                iads++;
            }
        }
        ////////////////// FACEBOOK ADS ///////////////////
        if (Show_FbAds) {
            Fb_AdView = new AdView(this, MyFbAdMob_Banner_ID, AdSize.BANNER_HEIGHT_50);
            Fb_Interstitial = new InterstitialAd(this, MyFbAds_Interstitial_ID);

            add.showFBBannerAdds(Fb_AdView, fb_ads_layout);
            if (FbAds_i == FbAds_counter) {
                add.showFb_InterstitialAdds(Fb_Interstitial);
                FbAds_i = 1;
            } else {

                FbAds_i++;
            }
        }
        ////////////////// STARTAPP ADS ///////////////////
        if (show_StartApp) {
            StartAppSDK.init(this, StartApp_ID, true);
            if (startApp_layout != null && startApp_layout.getChildCount() < 1) {
                startApp_layout.addView(new Banner(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            }

            if (StartApp_i == StartApp_counter) {

                StartAppAd.showAd(this);
                StartApp_i = 1;
            } else {

                StartApp_i++;
            }

        }


    }

    /**
     * A remote counter that is empty, missing or not a number keeps the current value.
     */
    static int parseCounter(String value, int current) {
        // Integer.parseInt also throws NumberFormatException for null, which covers the missing
        // case; "-1" and "0" parse and are returned unchanged.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return current;
        }
    }


    public void initlizeViews() {

        // Looked up after setContentView; each button gets this activity as its listener, so
        // onClick tells them apart by which view was clicked.
        btn1 = (Button) findViewById(R.id.btn1);
        btn2 = (Button) findViewById(R.id.btn2);
        btn3 = (Button) findViewById(R.id.btn3);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Separate if blocks rather than else-if; the clicked view matches at most one button, so
        // at most one screen starts per click.
        if (v.equals(btn1)) {
            startActivity(new Intent(this, Activity_MyLocation.class));

        }

        if (v.equals(btn2)) {
            startActivity(new Intent(this, Activity_Main.class));

        }

        if (v.equals(btn3)) {
            startActivity(new Intent(this, Activity_CountryCodes.class));

        }
    }


}
