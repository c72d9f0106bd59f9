// Stand-in for the ad SDK's bundled AES-CTR-HMAC AEAD parameters (not the real SDK): key sizes and variant.
package com.google.android.gms.internal.ads;

public class ly {
    /** a: AES key size, b: HMAC key size, e: variant. */
    public int a;
    public int b;
    public ky e = ky.n;

    /** Whether keys need an ID: every variant but NO_PREFIX. */
    public boolean a() {
        return e != ky.n;
    }
}
