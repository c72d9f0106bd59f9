// Stand-in for the ad SDK's bundled collection-builder sizing helper (not the real SDK).
package com.google.android.gms.internal.ads;

public final class ImmutableCollectionBuilder {
    /** The capacity needed for min elements: old when min fits in it, else min. */
    public static int expandedCapacity(int old, int min) {
        return min <= old ? old : min;
    }
}
