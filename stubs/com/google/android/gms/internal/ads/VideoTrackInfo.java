// Stand-in for the ad SDK's bundled video track info (not the real SDK): remembers what it was built from.
package com.google.android.gms.internal.ads;

public final class VideoTrackInfo {
    public final int groupIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final TrackSelectionParameters parameters;
    public final int formatSupport;
    public final String f;
    public final boolean withinLimit;

    public VideoTrackInfo(int groupIndex, TrackGroup trackGroup, int trackIndex, TrackSelectionParameters parameters, int formatSupport, String f, boolean withinLimit) {
        this.groupIndex = groupIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.f = f;
        this.withinLimit = withinLimit;
    }
}
