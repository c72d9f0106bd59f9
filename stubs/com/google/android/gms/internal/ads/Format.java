// Stand-in for the ad SDK's bundled media format (not the real SDK): width and height, -1 when unknown.
package com.google.android.gms.internal.ads;

public class Format {
    public int width = -1;
    public int height = -1;
}
