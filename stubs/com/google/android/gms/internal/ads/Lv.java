// Stand-in for the ad SDK's bundled collection-builder sizing helper (not the real SDK).
package com.google.android.gms.internal.ads;

public final class Lv {
    /** Capacity needed to hold min elements: old when it already fits, else old grown by half plus one (at least min). */
    public static int d(int old, int min) {
        if (min < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (min <= old) {
            return old;
        }
        int grown = old + (old >> 1) + 1;
        return Math.max(min, grown < 0 ? Integer.MAX_VALUE : grown);
    }
}
