/*
 * Checks how Activity_MyLocation handles the fine-location permission and location updates. Each
 * test builds the screen through setup and keeps the controller so it can pause and resume the
 * screen later. The permission answer is delivered by calling onRequestPermissionsResult directly.
 * A denial is expected to show PermissionDeniedDialog only on a later resume, and dismissing that
 * dialog finishes the screen through the dialog's finish argument.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.belderio.phonenumber2.phonenumber3.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class MyLocationTest extends AppTest {

    private static final String[] FINE = {Manifest.permission.ACCESS_FINE_LOCATION};

    private ActivityController<Activity_MyLocation> controller;
    private Activity_MyLocation screen;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(Activity_MyLocation.class).setup();
        screen = controller.get();
        idle();
    }

    private int deniedDialogs() {
        int count = 0;
        // Counts PermissionDeniedDialog instances among the added fragments, so a second dialog
        // added on a later resume would show up as 2.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            count += fragment instanceof PermissionUtils.PermissionDeniedDialog ? 1 : 0;
        }
        return count;
    }

    /** Granted, the map follows the device and marks each new location. */
    @Test
    public void grantedMapFollowsLocation() {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(FINE[0], request.requestedPermissions[0]);

        // The permission is granted in the shadow application as well as passed as
        // PERMISSION_GRANTED, so any permission check the screen makes also succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE[0]);
        screen.onRequestPermissionsResult(request.requestCode, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(28.61);
        location.setLongitude(77.2);
        // Feeds one location through the shadow LocationManager as if the GPS provider had
        // reported it.
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();

        String map = ((TextView) screen.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
        assertTrue(map, map.startsWith("camera: 28.61,77.2 zoom 15.0"));
        assertTrue(map, map.contains("marker: Your current location at 28.61,77.2"));
        assertFalse(screen.isFinishing());
    }

    /** Denied, the missing-permission dialog shows once when the screen resumes; closing it closes the screen. */
    @Test
    public void deniedShowsDialogOnceOnResume() {
        // Request code 1 is the code the screen acts on; otherRequestCodeIsIgnored shows that code
        // 2 is not.
        screen.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, deniedDialogs());
        controller.pause().resume();
        idle();
        assertEquals(1, deniedDialogs());
        controller.pause().resume();
        idle();
        // The count is still 1 after the second resume, so the dialog was not added a second time.
        assertEquals(1, deniedDialogs());

        ((PermissionUtils.PermissionDeniedDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog")).dismiss();
        // Dismissing the dialog tagged "dialog" runs its onDismiss, which calls finish on the
        // activity when its finish argument is true; isFinishing then shows that argument was set.
        idle();
        assertTrue(screen.isFinishing());
    }

    /** Answers under another request code are ignored. */
    @Test
    public void otherRequestCodeIsIgnored() {
        screen.onRequestPermissionsResult(2, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        idle();
        assertEquals(0, deniedDialogs());
    }

    @Test
    public void myLocationButtonAndClickShowToasts() {
        // Returning false lets the map carry on with its default behaviour for that button.
        assertFalse(screen.onMyLocationButtonClick());
        assertEquals("MyLocation button clicked", ShadowToast.getTextOfLatestToast());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        screen.onMyLocationClick(location);
        assertEquals("Current location:\n" + location, ShadowToast.getTextOfLatestToast());
    }
}
