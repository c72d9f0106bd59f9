// Stand-in for the ad SDK's bundled byte string (not the real SDK).
package com.google.android.gms.internal.ads;

public final class YB {
    public final byte[] a;

    public YB(byte[] a) {
        this.a = a;
    }
}
