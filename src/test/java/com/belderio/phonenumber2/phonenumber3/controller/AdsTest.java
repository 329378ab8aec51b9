/*
 * Drives the ad screens under Robolectric and, after each step, checks two things: that the three
 * banner containers each hold a view of their network's banner class, and that the three shared
 * impression counters on Activity_Home have moved as expected. The counters live in static fields,
 * so every step depends on all the steps before it. Reordering or dropping a step changes every
 * later expectation.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.belderio.phonenumber2.phonenumber3.R;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTest {

    /**
     * Compares all three counters as one array, so a failure prints the three values together.
     */
    private static void assertCounters(int admob, int facebook, int startApp) {
        assertArrayEquals(new int[]{admob, facebook, startApp},
                new int[]{Activity_Home.iads, Activity_Home.FbAds_i, Activity_Home.StartApp_i});
    }

    private static void assertBanners(android.app.Activity screen) {
        assertTrue(((LinearLayout) screen.findViewById(R.id.adView)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(((LinearLayout) screen.findViewById(R.id.fb_ads_layout)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(((LinearLayout) screen.findViewById(R.id.start_app_layout)).getChildAt(0) instanceof Banner);
    }

    /** Banners on each screen; every event advances the shared counters, which restart at 1 at their counter. */
    @Test
    public void bannersShowAndCountersCycleAcrossScreens() {
        // The cycle lengths are 2 for AdMob, 3 for Facebook and 2 for StartApp. Starting from 1,
        // Home gives 2,2,2; Main wraps AdMob and StartApp to 1 while Facebook reaches 3; the
        // search then wraps Facebook to 1.
        configure(new String[]{PACKAGE, "inter", "banner", "2"}, new String[]{"1", "fb-inter", "fb-banner", "3"},
                new String[]{"1", "sa-id", "2"});
        assertBanners(start(Activity_Home.class));
        assertCounters(2, 2, 2);

        Activity_Main main = start(Activity_Main.class);
        assertBanners(main);
        assertCounters(1, 3, 1);

        main.mobileNo_et.setText("9810123456");
        main.btn_search.performClick();
        idle();
        assertCounters(2, 1, 2);

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_close).performClick();
        idle();
        assertCounters(1, 2, 1);

        main.onBackPressed();
        idle();
        assertCounters(2, 3, 2);

        Activity_CountryCodes codes = start(Activity_CountryCodes.class);
        assertBanners(codes);
        assertCounters(1, 1, 1);
        codes.onBackPressed();
        assertCounters(2, 2, 2);

        assertBanners(start(Activity_MyLocation.class));
        assertCounters(1, 3, 1);
    }
}
