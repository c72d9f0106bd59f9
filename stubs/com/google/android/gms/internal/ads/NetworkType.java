// Stand-in for the ad SDK's network info (not the real SDK): type, the coarse network type, and subtype, the fine one.
package com.google.android.gms.internal.ads;

public final class NetworkType {
    public final int type;
    public final int subtype;

    public NetworkType(int type, int subtype) {
        this.type = type;
        this.subtype = subtype;
    }
}
