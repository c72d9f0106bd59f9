// Stand-in for the ad SDK's bundled byte string (not the real SDK).
package com.google.android.gms.internal.ads;

public final class ByteString {
    public final byte[] a;

    public ByteString(byte[] a) {
        this.a = a;
    }
}
