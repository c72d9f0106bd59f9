// Stand-in for the ad SDK's bundled byte string (not the real SDK).
package com.google.android.gms.internal.ads;

public final class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
