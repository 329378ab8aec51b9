/*
 * Displays a map centred on the device's own position, after running the same rotating banner and
 * interstitial logic as the other map screen. onCreate sets up the ads and asks for the map.
 * onMapReady registers the click listeners and calls enableMyLocation, which either requests the
 * fine location permission or turns on the My Location layer and follows location changes. The
 * permission result either calls enableMyLocation again or sets mPermissionDenied, which
 * onResumeFragments turns into an error dialog before clearing it.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import static com.belderio.phonenumber2.phonenumber3.controller.Activity_Home.*;

public class Activity_MyLocation extends AppCompatActivity
        implements GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener,
        OnMapReadyCallback,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Request code for location permission request.
     *
     * @see #onRequestPermissionsResult(int, String[], int[])
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    LinearLayout admoblayout,fb_ads_layout,startApp_layout;
    com.google.android.gms.ads.AdView adView ;


    /**
     * Flag indicating whether a requested permission has been denied after returning in
     * {@link #onRequestPermissionsResult(int, String[], int[])}.
     */
    private boolean mPermissionDenied = false;

    /**
     * Set in onMapReady. enableMyLocation is only reached after that, either directly or through
     * the permission result it triggered, so mMap is non-null there.
     */
    private GoogleMap mMap;

    MyAdds add;
    private InterstitialAd Fb_Interstitial;
    private AdView Fb_AdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mylocation);

        admoblayout = (LinearLayout) findViewById(R.id.adView);
        fb_ads_layout = (LinearLayout) findViewById(R.id.fb_ads_layout);
        startApp_layout = (LinearLayout) findViewById(R.id.start_app_layout);

        adView = new com.google.android.gms.ads.AdView(this);
        add= new MyAdds(this);


        if(showadmobads){
            add.showBannerAdds(adView,admoblayout, Admob_Banner_ID);
            // Shared static counter: when it equals counter, an interstitial is shown and it
            // restarts at 1, and otherwise it only increases. With counter 2, every second opening
            // or back press across the screens shows one.
            if(iads == counter){
                add.showInterstitialAdds(Admob_INTERSTITIAL_ID);
                iads=1;
            }else{
                iads++;
            }
        }

        if(Show_FbAds){
            // Created only when Show_FbAds is set; onBackPressed later passes this same
            // Fb_Interstitial back to MyAdds.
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
            // The StartApp banner is added only to an empty container, so this code inserts at
            // most one.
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

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The activity itself receives the map, in onMapReady.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mMap = map;

        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMyLocationClickListener(this);
        // The listeners are set before the layer is enabled, so the first clicks on the button or
        // on the location dot are already handled.
        enableMyLocation();
    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    @SuppressLint("MissingPermission")
    private void enableMyLocation() {
        // Without the permission, only the request is made; the layer is turned on later, when
        // onRequestPermissionsResult calls this method again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);

        } else if (mMap != null) {
            mMap.setMyLocationEnabled(true);
            // Each reported position moves the camera to it at zoom 15 and drops a marker titled
            // "Your current location".
            mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    LatLng latLng=new LatLng(location.getLatitude(), location.getLongitude());
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    mMap.addMarker(new MarkerOptions().position(latLng)
                            .title("Your current location"));
                }
            });
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Toast.makeText(this, "MyLocation button clicked", Toast.LENGTH_SHORT).show();
        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        // Location.toString puts the provider, the coordinates and the other fields of the fix
        // into the toast.
        Toast.makeText(this, "Current location:\n" + location, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes are ignored; this screen issues only
        // LOCATION_PERMISSION_REQUEST_CODE.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }

        if (PermissionUtils.isPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        } else {
            // Display the missing permission error dialog when the fragments resume.
            mPermissionDenied = true;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The dialog fragment is shown here rather than in the permission callback, so it waits
        // until the fragments have resumed. The flag is cleared so the dialog appears once per
        // denial.
        if (mPermissionDenied) {
            // Permission was not granted, display error dialog.
            showMissingPermissionError();
            mPermissionDenied = false;
        }
    }

    /**
     * Displays a dialog with error message explaining that the location permission is missing.
     */
    private void showMissingPermissionError() {
        // newInstance(true) builds the dialog, which is shown under the tag "dialog" through the
        // support fragment manager.
        PermissionUtils.PermissionDeniedDialog
                .newInstance(true).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onBackPressed() {

        // Back presses advance the same counters as screen openings, so the interstitial cycle
        // continues across all the screens that share them.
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
            // The SDK is initialised again before a StartApp ad is shown.
            StartAppSDK.init(this, StartApp_ID, true);
            if(StartApp_i == StartApp_counter){
                StartAppAd.showAd(this);
                StartApp_i=1;
            }else{
                StartApp_i++;
            }
        }

        super.onBackPressed();
    }
}
