/*
 * Builds a comparator that ranks items by how closely their e() by f() size matches the ratio and
 * product of the inherited a and b values, lowest score first. Ties fall back to the nullable d():
 * items lacking it go last, and the rest are ordered by distance from preferredValue. The
 * reference values are fixed at construction.
 */
package com.startapp.android.publish.ads.video.c.a;

import android.content.Context;

import java.util.Comparator;

public final class d extends c {
    private final int preferredValue;
    private final double screenRatio;
    private final int screenArea;

    public d(Context context, int preferredValue) {
        super(context);
        this.preferredValue = preferredValue;
        // The cast avoids integer division. For example, a=1280 and b=720 give
        // screenRatio≈1.778 and screenArea=921600.
        this.screenRatio = (double) this.a / this.b;
        this.screenArea = this.a * this.b;
    }

    @Override
    protected final Comparator<com.startapp.common.e.a> a() {
        return new Comparator<com.startapp.common.e.a>() {
            @Override
            public final int compare(com.startapp.common.e.a first, com.startapp.common.e.a second) {
                double firstScore = score(first.e(), first.f(), d.this.screenRatio, d.this.screenArea);
                double secondScore = score(second.e(), second.f(), d.this.screenRatio, d.this.screenArea);
                // Ascending order, so an exact match with score 0 comes before every other item.
                if (firstScore < secondScore) {
                    return -1;
                }
                if (firstScore > secondScore) {
                    return 1;
                }
                // equal scores: items without a value go last, otherwise the one closer to the target wins
                Integer firstValue = first.d();
                Integer secondValue = second.d();
                if (firstValue == null && secondValue == null) {
                    return 0;
                }
                if (firstValue == null) {
                    return 1;
                }
                if (secondValue == null) {
                    return -1;
                }
                int firstDistance = Math.abs(d.this.preferredValue - firstValue.intValue());
                int secondDistance = Math.abs(d.this.preferredValue - secondValue.intValue());
                // Example: preferredValue 1000 with values 800 and 1300 gives distances 200 and
                // 300, so the first item sorts earlier.
                return compareValues(firstDistance, secondDistance);
            }
        };
    }

    // weighted log distance of the aspect ratio and the area from the reference values
    private static double score(int width, int height, double ratio, int area) {
        // Example with ratio≈1.778 and area 921600: 1920 by 1080 gives a ratio term of 40 × ln 1.0
        // = 0 and an area term of 60 × ln 2.25 ≈ 48.7; the absolute log makes half and double the
        // area score alike.
        return 40.0 * Math.abs(Math.log((double) width / height / ratio))
                + 60.0 * Math.abs(Math.log((double) (width * height) / area));
    }

    private static int compareValues(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }
}
