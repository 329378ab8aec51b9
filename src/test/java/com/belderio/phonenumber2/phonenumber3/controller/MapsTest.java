package com.belderio.phonenumber2.phonenumber3.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import com.belderio.phonenumber2.phonenumber3.R;
import com.belderio.phonenumber2.phonenumber3.model.Info;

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
        static String asked;
        static boolean fail;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) throws IOException {
            asked = name;
            if (fail) {
                throw new IOException("no service");
            }
            Address address = new Address(Locale.getDefault());
            address.setLatitude(19.07);
            address.setLongitude(72.87);
            return Collections.singletonList(address);
        }
    }

    private Activity_Maps open(Info info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Maps.class);
        if (info != null) {
            info.mobileNo = "9820123456";
            intent.putExtra("info", info);
        }
        return start(Activity_Maps.class, intent);
    }

    private static String errorText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_txt)).getText().toString();
    }

    /** Job 6: the marker titled with number and operator stands where "city country" lies. */
    @Test
    public void marksTheNumbersPlace() {
        FakeGeocoder.fail = false;
        Activity_Maps maps = open(new Info("9820", "Vodafone India", "Mumbai", "India"));
        assertEquals("Mumbai India", FakeGeocoder.asked);
        String map = ((TextView) maps.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
        assertTrue(map, map.contains("marker: 9820123456\nVodafone India at 19.07,72.87"));
        assertTrue(map, map.startsWith("camera: 19.07,72.87 zoom 10.0"));
    }

    @Test
    public void withoutInfoSaysUnableToLocate() {
        open(null);
        assertEquals("Unable to locate", errorText());
    }

    @Test
    public void geocoderFailureSaysSomethingWentWrong() {
        FakeGeocoder.fail = true;
        open(new Info("9820", "Vodafone India", "Mumbai", "India"));
        assertEquals("Oops Something went wrong", errorText());
    }
}
