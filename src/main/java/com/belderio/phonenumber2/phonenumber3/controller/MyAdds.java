/*
 * Loads and shows AdMob and Facebook banner and interstitial ads for an activity that is passed in
 * as its Context. Banners are added to a layout supplied by the caller and loaded at once.
 * Interstitials are loaded and then shown as soon as their load succeeds. The map screens each
 * construct one instance and call these methods according to their shared counters.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyAdds extends AppCompatActivity {
    /**
     * Used to build the AdMob interstitial; the code here makes no use of this class's own
     * activity lifecycle.
     */
    Context context;
    View view;


    public MyAdds(Context context){
        this.context=context;
    }

    private com.google.android.gms.ads.InterstitialAd interstitial;
    private InterstitialAd Fb_Interstitial;

    /**
     * Sizes the view as a smart banner with the given unit id and adds it to the layout before
     * loading it.
     */
    public void showBannerAdds(AdView mAdView, LinearLayout layout, String Admob_id) {

        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(Admob_id);
        layout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void showInterstitialAdds(String Admob_id_interstitial) {

        // Each call creates a new interstitial, which replaces the one held in the field.
        interstitial = new com.google.android.gms.ads.InterstitialAd(context);
        interstitial.setAdUnitId(Admob_id_interstitial);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown only once it has loaded; a failed load never shows anything.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });

    }

    public void showFBBannerAdds(com.facebook.ads.AdView fb_adView, LinearLayout layout) {
        // The caller must pass a view that has no parent yet, since addView throws for a view that
        // is already attached.
        layout.addView(fb_adView);
        fb_adView.loadAd();
    }

    public void showFb_InterstitialAdds(final InterstitialAd Fb_Interstitial) {
        Fb_Interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad as soon as it finishes loading; errors and the other events are
                // ignored.
                Fb_Interstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // The listener is attached before loading, so the onAdLoaded callback is in place when the
        // load completes.
        Fb_Interstitial.loadAd();

    }
}
