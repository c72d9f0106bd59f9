// Stand-in for the ad SDK's network info (not the real SDK): j coarse network type, k fine subtype.
package com.google.android.gms.internal.ads;

public final class NetworkType {
    public final int j;
    public final int k;

    public NetworkType(int j, int k) {
        this.j = j;
        this.k = k;
    }
}
