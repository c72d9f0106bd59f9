// Stand-in for the ad SDK's bundled media format (not the real SDK): width t and height u, -1 when unknown.
package com.google.android.gms.internal.ads;

public class Format {
    public int t = -1;
    public int u = -1;
}
