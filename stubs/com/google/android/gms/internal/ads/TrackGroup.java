// Stand-in for the ad SDK's bundled track group (not the real SDK): a count and its formats.
package com.google.android.gms.internal.ads;

public class TrackGroup {
    public int length;
    public Format[] formats;
}
