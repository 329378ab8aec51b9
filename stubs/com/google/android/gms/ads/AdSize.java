// Stand-in for AdMob's banner sizes.
package com.google.android.gms.ads;

public enum AdSize {
    SMART_BANNER
}
