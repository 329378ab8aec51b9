/*
 * Checks the launch screen. The launcher intent should open Activity_Splash with its two
 * animations, its background thread should download the three ad configuration files into
 * Activity_Splash's static arrays, and it should open Activity_Home after its wait. The tests run
 * the real waits and polls, so they take seconds. The splash thread keeps running after a test's
 * assertions, so stopSplash interrupts and joins it to keep it from writing into the next test's
 * shared state.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import com.belderio.phonenumber2.phonenumber3.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class SplashTest extends AppTest {

    private Activity_Splash splash;
    private boolean animated;

    /** Starts the app as Android's launcher does: the launch intent the package manager gives. */
    private Activity_Splash launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the launcher activity from the manifest; the cast below throws
        // if that activity is not Activity_Splash.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, launch).create();
        splash = (Activity_Splash) controller.get();
        // The animations are read straight after create, before start and resume, so they are the
        // ones set during creation.
        animated = splash.findViewById(R.id.lin_lay).getAnimation() instanceof AlphaAnimation
                && splash.findViewById(R.id.splash).getAnimation() instanceof TranslateAnimation;
        controller.start().postCreate(null).resume().visible();
        return splash;
    }

    @After
    public void stopSplash() throws InterruptedException {
        splash.splashTread.interrupt();
        splash.splashTread.join();
    }

    /** Both animations run, and about nine seconds later Home opens and the splash ends. */
    @Test
    public void launchShowsSplashThenOpensHome() throws Exception {
        long start = System.currentTimeMillis();
        launch();
        assertTrue(animated);
        splash.splashTread.join(20000);
        // 8900 ms leaves 100 ms of slack under the roughly nine seconds expected.
        assertTrue(System.currentTimeMillis() - start >= 8900);

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity_Home.class.getName(), home.getComponent().getClassName());
        // Masks out the other flags so only the no-animation flag is compared.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, home.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
        assertTrue(splash.isFinishing());
    }

    /** The three files arrive line by line, with no slot past the last line, and Home turns all three on. */
    @Test
    public void downloadedConfigurationTurnsNetworksOn() throws Exception {
        launch();
        // Polls in 50 ms steps for up to 10 s until StartApp's first slot is filled, idling each
        // time so work posted to the main looper runs.
        for (int waited = 0; Activity_Splash.mylinkstartapp[0] == null && waited < 10000; waited += 50) {
            Thread.sleep(50);
            idle();
        }
        // Copying one slot past the last expected line puts null there; Arrays.copyOf also pads
        // with null when the array is shorter.
        assertArrayEquals(new String[]{PACKAGE, "host-admob-interstitial", "host-admob-banner", "3", null},
                Arrays.copyOf(Activity_Splash.mylinkads, 5));
        assertArrayEquals(new String[]{"1", "host-fb-interstitial", "host-fb-banner", "4", null},
                Arrays.copyOf(Activity_Splash.mylinkfbads, 5));
        assertArrayEquals(new String[]{"1", "host-startapp-id", "5", null}, Arrays.copyOf(Activity_Splash.mylinkstartapp, 4));

        start(Activity_Home.class);
        assertTrue(Activity_Home.showadmobads && Activity_Home.Show_FbAds && Activity_Home.show_StartApp);
        assertEquals("host-admob-banner", Activity_Home.Admob_Banner_ID);
        assertEquals("host-fb-interstitial", Activity_Home.MyFbAds_Interstitial_ID);
        assertEquals("host-startapp-id", Activity_Home.StartApp_ID);
        assertEquals(3, Activity_Home.counter);
        assertEquals(4, Activity_Home.FbAds_counter);
        assertEquals(5, Activity_Home.StartApp_counter);
    }

    /** When the host can't be reached the arrays stay empty and nothing fails. */
    @Test
    public void unreachableHostLeavesConfigurationEmpty() throws Exception {
        String root = System.getProperty("adsconfig.root");
        // The https handler for the configuration host reads files from the folder named by
        // adsconfig.root. Pointing it at /nonexistent makes every download fail as if the host
        // were unreachable, and finally puts the old folder back.
        System.setProperty("adsconfig.root", "/nonexistent");
        try {
            launch();
            for (int waited = 0; waited < 1000; waited += 50) {
                Thread.sleep(50);
                idle();
            }
        } finally {
            System.setProperty("adsconfig.root", root);
        }
        assertNull(Activity_Splash.mylinkads[0]);
        assertNull(Activity_Splash.mylinkfbads[0]);
        assertNull(Activity_Splash.mylinkstartapp[0]);
        // About one second in, well before the splash's wait ends, the failed downloads have not
        // closed the screen.
        assertFalse(splash.isFinishing());
    }
}
