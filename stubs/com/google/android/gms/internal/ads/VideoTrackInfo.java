// Stand-in for the ad SDK's bundled video track info (not the real SDK): remembers what it was built from.
package com.google.android.gms.internal.ads;

public final class VideoTrackInfo {
    public final int a;
    public final TrackGroup b;
    public final int c;
    public final TrackSelectionParameters d;
    public final int e;
    public final String f;
    public final boolean g;

    public VideoTrackInfo(int a, TrackGroup b, int c, TrackSelectionParameters d, int e, String f, boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
