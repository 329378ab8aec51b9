/*
 * Checks Activity_Maps, which looks up where a number's city and country lie and marks that place
 * on the map. A Robolectric shadow replaces Geocoder so each test can choose the answer: an
 * address, a null answer or an IOException. The shadow also records the query, the thread that ran
 * it and any uncaught exception on that thread. Because the look-up runs on its own thread, tests
 * wait for that thread to end and drain the main looper before reading the map fragment's text or
 * the latest error dialog.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.TextView;

import com.belderio.phonenumber2.phonenumber3.R;
import com.belderio.phonenumber2.phonenumber3.model.Info;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Config(shadows = MapsTest.FakeGeocoder.class)
public class MapsTest extends AppTest {

    /** Answers the blocking look-up that Robolectric doesn't serve on SDK 35. */
    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        /**
         * These fields are static so the test can set and read them while Robolectric creates the
         * shadow instances; resetGeocoder clears them before each test.
         */
        static String asked;
        static boolean fail, none;
        static Thread thread;
        static Throwable crash;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) throws IOException {
            asked = name;
            thread = Thread.currentThread();
            // Without this handler, a crash on the look-up thread would go unseen by the test;
            // awaitLookup asserts that it stays null.
            thread.setUncaughtExceptionHandler((t, e) -> crash = e);
            if (none) {
                return null;
            }
            if (fail) {
                throw new IOException("no service");
            }
            Address address = new Address(Locale.getDefault());
            address.setLatitude(19.07);
            address.setLongitude(72.87);
            return Collections.singletonList(address);
        }
    }

    /**
     * Without info no extra is added, and the screen answers with the Unable to locate dialog.
     * With info, the number is set before the object goes into the intent.
     */
    private Activity_Maps open(Info info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Maps.class);
        if (info != null) {
            info.mobileNo = "9820123456";
            intent.putExtra("info", info);
        }
        return start(Activity_Maps.class, intent);
    }

    @Before
    public void resetGeocoder() {
        FakeGeocoder.fail = FakeGeocoder.none = false;
        FakeGeocoder.thread = null;
        FakeGeocoder.crash = null;
    }

    /** Waits for the look-up thread to end, then runs what it posted to the main thread. */
    private static void awaitLookup() throws InterruptedException {
        // Polls in 10 ms steps for up to 5 s until the look-up thread is recorded. If it never is,
        // the join below throws NullPointerException.
        for (int waited = 0; FakeGeocoder.thread == null && waited < 5000; waited += 10) {
            Thread.sleep(10);
        }
        FakeGeocoder.thread.join(5000);
        idle();
        assertNull(FakeGeocoder.crash);
    }

    private static String map(Activity_Maps maps) {
        // The view under R.id.map is read as a TextView whose text lists the camera position and
        // each marker.
        return ((TextView) maps.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
    }

    private static String errorText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_txt)).getText().toString();
    }

    /** The marker titled with number and operator stands where "city country" lies, looked up off the main thread. */
    @Test
    public void marksTheNumbersPlace() throws InterruptedException {
        Activity_Maps maps = open(new Info("9820", "Vodafone India", "Mumbai", "India"));
        awaitLookup();
        assertNotSame(Looper.getMainLooper().getThread(), FakeGeocoder.thread);
        // The query is the city and the country joined by one space.
        assertEquals("Mumbai India", FakeGeocoder.asked);
        String map = map(maps);
        // The marker title is the number, a newline and the operator name.
        assertTrue(map, map.contains("marker: 9820123456\nVodafone India at 19.07,72.87"));
        assertTrue(map, map.startsWith("camera: 19.07,72.87 zoom 10.0"));
    }

    @Test
    public void withoutInfoSaysUnableToLocate() {
        open(null);
        assertEquals("Unable to locate", errorText());
    }

    @Test
    public void geocoderFailureSaysSomethingWentWrong() throws InterruptedException {
        FakeGeocoder.fail = true;
        open(new Info("9820", "Vodafone India", "Mumbai", "India"));
        awaitLookup();
        assertEquals("Oops Something went wrong", errorText());
    }

    /** A geocoder with no answer at all leaves the map without a marker, as an empty answer does. */
    @Test
    public void noAnswerLeavesTheMapBare() throws InterruptedException {
        FakeGeocoder.none = true;
        Activity_Maps maps = open(new Info("9820", "Vodafone India", "Mumbai", "India"));
        awaitLookup();
        String map = map(maps);
        assertFalse(map, map.contains("marker"));
    }
}
