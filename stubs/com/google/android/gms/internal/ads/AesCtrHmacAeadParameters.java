// Stand-in for the ad SDK's bundled AES-CTR-HMAC AEAD parameters (not the real SDK): key sizes and variant.
package com.google.android.gms.internal.ads;

public class AesCtrHmacAeadParameters {
    /** a: AES key size, b: HMAC key size, e: variant. */
    public int a;
    public int b;
    public Variant e = Variant.n;

    /** Whether keys need an ID: every variant but NO_PREFIX. */
    public boolean a() {
        return e != Variant.n;
    }
}
