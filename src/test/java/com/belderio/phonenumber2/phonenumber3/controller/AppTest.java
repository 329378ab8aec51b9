/*
 * Base class for the screen tests, run under Robolectric. Before each test it resets the static ad
 * switches, counters and configuration arrays that the screens share, so no test sees another
 * test's leftovers. Its helpers copy a chosen configuration into those arrays, start an activity
 * through its full lifecycle, and drain the main looper so posted work has run before the
 * assertions.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Puts back the process-wide ad state that the app keeps in static fields between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final String PACKAGE = "com.belderio.phonenumber2.phonenumber3";

    @Before
    public void resetAdState() {
        Arrays.fill(Activity_Splash.mylinkads, null);
        Arrays.fill(Activity_Splash.mylinkfbads, null);
        Arrays.fill(Activity_Splash.mylinkstartapp, null);
        Activity_Home.showadmobads = false;
        Activity_Home.Show_FbAds = true;
        Activity_Home.show_StartApp = false;
        Activity_Home.counter = Activity_Home.FbAds_counter = Activity_Home.StartApp_counter = 2;
        Activity_Home.iads = Activity_Home.FbAds_i = Activity_Home.StartApp_i = 1;
    }

    /**
     * Copies from slot 0 only and leaves the later slots null. Each given array must fit in its
     * target, or arraycopy throws.
     */
    static void configure(String[] ads, String[] fbAds, String[] startApp) {
        System.arraycopy(ads, 0, Activity_Splash.mylinkads, 0, ads.length);
        System.arraycopy(fbAds, 0, Activity_Splash.mylinkfbads, 0, fbAds.length);
        System.arraycopy(startApp, 0, Activity_Splash.mylinkstartapp, 0, startApp.length);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup carries the activity through create, start, resume and visible; idling afterwards
        // runs the work those steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String nextStartedScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
