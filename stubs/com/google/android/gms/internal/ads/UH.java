// Stand-in for the ad SDK's per-group track-info factory interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface UH {
    ImmutableCollection a(int groupIndex, na group, int[] supports);
}
