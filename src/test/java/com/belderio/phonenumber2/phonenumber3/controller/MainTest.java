/*
 * Checks the number look-up on Activity_Main. A typed number is searched with the button, and the
 * result appears either in a dialog with the number, operator, city, country and operator logo, or
 * in an error dialog. Each test starts a fresh screen and reads the latest dialog, so it sees only
 * the dialog its own search opened. The map button passes the found details to Activity_Maps as a
 * serializable extra.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.belderio.phonenumber2.phonenumber3.R;
import com.belderio.phonenumber2.phonenumber3.model.Info;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTest {

    private Activity_Main main;

    @Before
    public void open() {
        main = start(Activity_Main.class);
    }

    /**
     * Idling before reading the dialog lets any work the click posted to the main looper finish
     * first.
     */
    private Dialog search(String number) {
        main.mobileNo_et.setText(number);
        main.btn_search.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertDetail(Dialog dialog, String number, String operator, String city, String country) {
        assertEquals(number, text(dialog, R.id.mobileno_txt));
        assertEquals(operator, text(dialog, R.id.companyname_txt));
        assertEquals(city, text(dialog, R.id.cityName_txt));
        assertEquals(country, text(dialog, R.id.countryName));
    }

    private static int logo(Dialog dialog) {
        // The resource id the drawable was loaded from identifies which logo the dialog shows.
        return shadowOf(((ImageView) dialog.findViewById(R.id.imageCompany)).getDrawable()).getCreatedFromResId();
    }

    /** A stored four-character series shows its operator, city, country and logo. */
    @Test
    public void storedSeriesShowsItsOperator() {
        Dialog dialog = search("9810123456");
        assertDetail(dialog, "9810123456", "Bharti Airtel", "Delhi", "India");
        // The first four digits, 9810, are the series expected to map to Bharti Airtel in Delhi.
        assertEquals(R.drawable.o1, logo(dialog));
    }

    /** A stored three-character prefix alone shows operator UNKNOWN with its place. */
    @Test
    public void storedPrefixShowsUnknownOperator() {
        // The first three digits, 212, are expected to give New York, USA with no operator, so the
        // dialog shows the launcher icon instead of an operator logo.
        Dialog dialog = search("2125550123");
        assertDetail(dialog, "2125550123", "UNKNOWN", "New York", "USA");
        assertEquals(R.drawable.ic_launcher, logo(dialog));
    }

    /** A number that matches nothing shows an entry of the built-in sample list. */
    @Test
    public void unknownNumberShowsSampleEntry() {
        Dialog dialog = search("5550001111");
        assertEquals("5550001111", text(dialog, R.id.mobileno_txt));
        // The test does not fix which sample entry appears, so it passes if the three shown fields
        // together match any one entry of infolist.
        boolean listed = false;
        for (Info info : main.infolist) {
            listed |= info.companyName.equals(text(dialog, R.id.companyname_txt))
                    && info.cityName.equals(text(dialog, R.id.cityName_txt))
                    && info.countryName.equals(text(dialog, R.id.countryName));
        }
        assertTrue(listed);
    }

    /** Fewer than eight characters shows the error dialog. */
    @Test
    public void shortNumberShowsError() {
        // Seven digits, one short of the eight the rule needs.
        Dialog dialog = search("9810123");
        assertTrue(text(dialog, R.id.error_txt).startsWith("Invalid Mobile Number"));
    }

    /** The map button opens the map with the typed number. */
    @Test
    public void mapButtonOpensMapWithNumber() {
        Dialog dialog = search("9820123456");
        dialog.findViewById(R.id.dialog_map).performClick();
        Intent maps = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity_Maps.class.getName(), maps.getComponent().getClassName());
        Info info = (Info) maps.getSerializableExtra("info");
        assertEquals("9820123456", info.mobileNo);
        assertEquals("Mumbai", info.cityName);
        // Opening the map also closes the result dialog.
        assertFalse(dialog.isShowing());
    }

    /** The close button dismisses the dialog. */
    @Test
    public void closeButtonDismissesDialog() {
        Dialog dialog = search("9810123456");
        dialog.findViewById(R.id.dialog_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
