/*
 * Checks how Activity_Home turns the three configuration arrays into its static on/off switches,
 * ad ids and cycle lengths, and that its three buttons start the other screens. Each array is read
 * by position. AdMob's array holds the package name, the interstitial id, the banner id and the
 * cycle length. Facebook's and StartApp's arrays begin with a flag and end with a cycle length,
 * with their ids in between.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belderio.phonenumber2.phonenumber3.R;

import org.junit.Test;

public class HomeTest extends AppTest {

    /** A full configuration turns all three networks on with its ids and counters. */
    @Test
    public void configurationTurnsNetworksOn() {
        // The cycle lengths 3, 4 and 5 differ from the reset value of 2, so each assertion below
        // shows that the array value was taken.
        configure(new String[]{PACKAGE, "inter", "banner", "3"}, new String[]{"1", "fb-inter", "fb-banner", "4"},
                new String[]{"1", "sa-id", "5"});
        start(Activity_Home.class);
        assertTrue(Activity_Home.showadmobads && Activity_Home.Show_FbAds && Activity_Home.show_StartApp);
        assertEquals("inter", Activity_Home.Admob_INTERSTITIAL_ID);
        assertEquals("banner", Activity_Home.Admob_Banner_ID);
        assertEquals(3, Activity_Home.counter);
        assertEquals("fb-inter", Activity_Home.MyFbAds_Interstitial_ID);
        assertEquals("fb-banner", Activity_Home.MyFbAdMob_Banner_ID);
        assertEquals(4, Activity_Home.FbAds_counter);
        assertEquals("sa-id", Activity_Home.StartApp_ID);
        assertEquals(5, Activity_Home.StartApp_counter);
    }

    /** AdMob needs this app's package on line 0; Facebook and StartApp need "1". */
    @Test
    public void otherValuesTurnNetworksOff() {
        configure(new String[]{"com.other.app", "inter", "banner", "3"}, new String[]{"0", "fb-inter", "fb-banner", "4"},
                new String[]{"0", "sa-id", "5"});
        Activity_Home home = start(Activity_Home.class);
        assertFalse(Activity_Home.showadmobads || Activity_Home.Show_FbAds || Activity_Home.show_StartApp);
        // With Facebook off, its interstitial id comes from the string resource rather than the
        // array value fb-inter; StartApp's id does the same.
        assertEquals(home.getString(R.string.fb_interstitial), Activity_Home.MyFbAds_Interstitial_ID);
        assertEquals(home.getString(R.string.startAppId), Activity_Home.StartApp_ID);
        // Summing the child counts checks that none of the three banner containers received a
        // view.
        assertEquals(0, home.admoblayout.getChildCount() + home.fb_ads_layout.getChildCount()
                + home.startApp_layout.getChildCount());
    }

    /** A flag that is not a number turns its network off; a counter that is not one keeps the default. */
    @Test
    public void textThatIsNoNumberNeitherCrashesNorCounts() {
        // The empty AdMob cycle length, the Facebook flag "on" and the StartApp cycle length
        // "five" are each unparsable as numbers.
        configure(new String[]{PACKAGE, "inter", "banner", ""}, new String[]{"on", "fb-inter", "fb-banner", "4"},
                new String[]{"1", "sa-id", "five"});
        start(Activity_Home.class);
        assertTrue(Activity_Home.showadmobads && Activity_Home.show_StartApp);
        assertFalse(Activity_Home.Show_FbAds);
        // The reset value is 2, so both cycle lengths are expected to stay at it.
        assertEquals(2, Activity_Home.counter);
        assertEquals(2, Activity_Home.StartApp_counter);
    }

    /** Without configuration the ids come from the resources and only Facebook stays on. */
    @Test
    public void noConfigurationUsesResourceIds() {
        Activity_Home home = start(Activity_Home.class);
        assertEquals(home.getString(R.string.app_inter), Activity_Home.Admob_INTERSTITIAL_ID);
        assertEquals(home.getString(R.string.app_banner), Activity_Home.Admob_Banner_ID);
        assertEquals(home.getString(R.string.fb_banner), Activity_Home.MyFbAdMob_Banner_ID);
        assertEquals(home.getString(R.string.startAppId), Activity_Home.StartApp_ID);
        // Show_FbAds starts true from the reset in AppTest, and empty arrays are expected to leave
        // it that way.
        assertTrue(Activity_Home.Show_FbAds);
        assertFalse(Activity_Home.showadmobads || Activity_Home.show_StartApp);
    }

    /** Each button opens its screen. */
    @Test
    public void buttonsOpenTheirScreens() {
        Activity_Home home = start(Activity_Home.class);
        // Each click queues one start intent, and nextStartedScreen removes them in order, so each
        // check sees only the screen of the click just before it.
        home.btn1.performClick();
        assertEquals(Activity_MyLocation.class.getName(), nextStartedScreen());
        home.btn2.performClick();
        assertEquals(Activity_Main.class.getName(), nextStartedScreen());
        home.btn3.performClick();
        assertEquals(Activity_CountryCodes.class.getName(), nextStartedScreen());
    }
}
