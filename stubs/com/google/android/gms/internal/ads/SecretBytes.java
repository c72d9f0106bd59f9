// Stand-in for the ad SDK's bundled secret key bytes (not the real SDK): bytes holds the ByteString key material.
package com.google.android.gms.internal.ads;

public final class SecretBytes {
    public final Object bytes;

    public SecretBytes(ByteString bytes) {
        this.bytes = bytes;
    }
}
