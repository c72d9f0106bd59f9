// Stand-in for the ad SDK's per-group track-info factory interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface TrackInfoFactory {
    ImmutableCollection create(int groupIndex, TrackGroup group, int[] supports);
}
