// Stand-in for the ad SDK's bundled video track info (not the real SDK): remembers what it was built from.
package com.google.android.gms.internal.ads;

public final class WH {
    public final int a;
    public final na b;
    public final int c;
    public final RH d;
    public final int e;
    public final String f;
    public final boolean g;

    public WH(int a, na b, int c, RH d, int e, String f, boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
