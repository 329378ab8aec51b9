/*
 * Sorts five objects of type a with the comparator from d's method a and checks the resulting
 * order. The objects are built from multiples of the screen's width and height, plus a third
 * value.
 */
package com.startapp.android.publish.ads.video.c.a;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import com.startapp.common.e.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class dTest {

    /** Nearest the screen's ratio and area first; on a tie, the value nearest 10, none last. */
    @Test
    public void ordersMediaNearestTheScreenFirst() {
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        int w = screen.widthPixels, h = screen.heightPixels;
        // The five objects are twice the screen on each side, the screen turned, and three at
        // screen size with third values null, 12 and 7.
        a doubled = new a(2 * w, 2 * h, 10);
        a turned = new a(h, w, 10);
        a noValue = new a(w, h, null);
        a near = new a(w, h, 12);
        a far = new a(w, h, 7);
        List<a> media = new ArrayList<>(Arrays.asList(doubled, noValue, turned, far, near));

        Collections.sort(media, new d(RuntimeEnvironment.getApplication(), 10).a());

        assertEquals(Arrays.asList(near, far, noValue, turned, doubled), media);
    }
}
