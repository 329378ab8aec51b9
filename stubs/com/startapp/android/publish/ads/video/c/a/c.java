// Stand-in for the StartApp SDK's base of a video media ranking: it holds the screen's size in
// pixels and asks its subclass for the order.
package com.startapp.android.publish.ads.video.c.a;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Comparator;

public abstract class c {
    protected final int a;
    protected final int b;

    public c(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.a = metrics.widthPixels;
        this.b = metrics.heightPixels;
    }

    protected abstract Comparator<com.startapp.common.e.a> a();
}
