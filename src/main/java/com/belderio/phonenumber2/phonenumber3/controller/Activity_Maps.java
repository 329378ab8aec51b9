/*
 * Shows on a map where a number's record, passed in the intent as a serialized Info, is located,
 * after running the shared ad rotation. onCreate fills three banner containers and advances three
 * static counters imported from Activity_Home. Each counter shows an interstitial when it reaches
 * its limit and then restarts at 1, and onBackPressed advances the same counters once more before
 * leaving. With an Info present, serarchLocation waits for the map, geocodes the city and country
 * names on a worker thread, and posts the marker and camera moves back to the UI thread. Without
 * one, showError shows a dialog.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.belderio.phonenumber2.phonenumber3.R;
import com.belderio.phonenumber2.phonenumber3.model.Info;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import static com.belderio.phonenumber2.phonenumber3.controller.Activity_Home.*;

public class Activity_Maps extends FragmentActivity {

    /**
     * Assigned in onMapReady before the geocoding thread starts, so the runnable that places the
     * marker sees it already set.
     */
    private GoogleMap mMap;
    /**
     * Record received through the intent extra "info": its cityName and countryName form the
     * geocoder query, and its mobileNo and companyName form the marker title.
     */
    private Info info;
    LinearLayout admoblayout,fb_ads_layout,startApp_layout;
    com.google.android.gms.ads.AdView adView ;

    MyAdds add;
    private InterstitialAd Fb_Interstitial;
    private AdView Fb_AdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_maps);

        admoblayout = (LinearLayout) findViewById(R.id.adView);
        fb_ads_layout = (LinearLayout) findViewById(R.id.fb_ads_layout);
        startApp_layout = (LinearLayout) findViewById(R.id.start_app_layout);

        adView = new com.google.android.gms.ads.AdView(this);
        add= new MyAdds(this);


        if(showadmobads){
            add.showBannerAdds(adView,admoblayout, Admob_Banner_ID);
            // The counter is static and shared with every screen that imports it. For example,
            // with counter 3 and iads at 1, the first two passes only add one, and the third shows
            // the interstitial and resets iads to 1.
            if(iads == counter){
                add.showInterstitialAdds(Admob_INTERSTITIAL_ID);
                iads=1;
            }else{
                iads++;
            }
        }

        if(Show_FbAds){
            // Both Facebook ad objects are created only when Show_FbAds holds; onBackPressed later
            // hands this same Fb_Interstitial back to MyAdds.
            Fb_AdView = new AdView(this, MyFbAdMob_Banner_ID, AdSize.BANNER_HEIGHT_50);
            Fb_Interstitial = new InterstitialAd(this, MyFbAds_Interstitial_ID);

            add.showFBBannerAdds(Fb_AdView,fb_ads_layout);
            if(FbAds_i == FbAds_counter){
                add.showFb_InterstitialAdds(Fb_Interstitial);
                FbAds_i=1;
            }else{
                FbAds_i++;
            }
        }

        if (show_StartApp){
            StartAppSDK.init(this, StartApp_ID, true);
            // Checking the child count keeps a second StartApp banner from being added when the
            // container already holds a view.
            if (startApp_layout != null && startApp_layout.getChildCount() < 1) {
                Banner banner = new Banner(this);
                startApp_layout.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER));
            }
            if(StartApp_i == StartApp_counter){
                StartAppAd.showAd(this);
                StartApp_i=1;
            }else{
                StartApp_i++;
            }
        }

        // getSerializableExtra returns null when no extra named info was sent, which leads to the
        // error dialog instead of the map search.
        info= (Info) getIntent().getSerializableExtra("info");

        if(info!=null){
            serarchLocation();
        }else{
            showError("Unable to locate");
        }

    }

    /**
     * Called only with a non-null info. The map arrives asynchronously, and each time it does, a
     * new thread is started for the geocoder call so the main thread does not wait on it.
     */
    private void serarchLocation() {
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                final Geocoder geocoder = new Geocoder(Activity_Maps.this, Locale.getDefault());
                // The look-up may wait on the network, so it runs off the main thread and its
                // result is posted back to it.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // Asks for at most two matches for text such as "Paris France"; only
                            // the first match is used below.
                            final List<Address> addressList =geocoder.getFromLocationName(info.cityName
                                    +" "
                                    +info.countryName,2);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null or empty result leaves the map without a marker and shows no error.
                                    if(addressList != null && addressList.size()>0){
                                        double lat =addressList.get(0).getLatitude();
                                        double longutide =addressList.get(0).getLongitude();
                                        Log.d("lat-long",lat+"......."+longutide);
                                        LatLng latLng=new LatLng(lat,longutide);
                                        mMap.addMarker(new MarkerOptions().position(latLng)
                                                .title(info.mobileNo+"\n"+info.companyName));
                                        // The camera jumps to the point at zoom 15 and then
                                        // animates out to zoom 10 over 2000 ms, so the user ends
                                        // on a wider view around the marker.
                                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                                        mMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);

                                    }
                                }
                            });
                        } catch (IOException e) {
                            // When the look-up fails, the map stays without a marker and the error
                            // dialog is posted to the UI thread, because the dialog has to be
                            // built there.
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The screen may have closed while the look-up waited.
                                    if (!isFinishing()) {
                                        showError("Oops Something went wrong");
                                    }
                                }
                            });
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Builds a dialog without a title bar from layout_dialogerror, with a transparent window
     * background so only the layout's own drawing shows; the close button only dismisses it.
     * Prefixing "" makes a null message appear as the text null.
     */
    public void showError(String err) {


        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialogerror);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button close = (Button) dialog.findViewById(R.id.dialog_close);
        TextView error_txt = (TextView) dialog.findViewById(R.id.error_txt);
        error_txt.setText(""+err);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onBackPressed() {

        // Back presses count toward the same static counters as screen openings, so an
        // interstitial may appear on leaving a screen instead of on entering it.
        if(showadmobads){
            if(iads == counter){
                add.showInterstitialAdds(Admob_INTERSTITIAL_ID);
                iads=1;
            }else{
                iads++;
            }
        }

        if(Show_FbAds){
            if(FbAds_i == FbAds_counter){
                add.showFb_InterstitialAdds(Fb_Interstitial);
                FbAds_i=1;
            }else{
                FbAds_i++;
            }
        }

        if(show_StartApp){
            // The StartApp SDK is initialised again here before its ad can be shown, as in
            // onCreate.
            StartAppSDK.init(this, StartApp_ID, true);
            if(StartApp_i == StartApp_counter){
                StartAppAd.showAd(this);
                StartApp_i=1;
            }else{
                StartApp_i++;
            }
        }
        // Called last, so the screen closes whether or not an interstitial was requested above.
        super.onBackPressed();
    }
}
