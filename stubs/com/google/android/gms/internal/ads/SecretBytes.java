// Stand-in for the ad SDK's bundled secret key bytes (not the real SDK): k holds the ByteString key material.
package com.google.android.gms.internal.ads;

public final class SecretBytes {
    public final Object k;

    public SecretBytes(ByteString k) {
        this.k = k;
    }
}
