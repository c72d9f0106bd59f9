// Stand-in for the ad SDK's bundled track-selection parameters (not the real SDK): viewport size and rotation flag.
package com.google.android.gms.internal.ads;

public class TrackSelectionParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
