// Stand-in for the ad SDK's bundled AES-CTR-HMAC AEAD parameters (not the real SDK): key sizes and variant.
package com.google.android.gms.internal.ads;

public class AesCtrHmacAeadParameters {
    /** AES key size, HMAC key size and variant. */
    public int aesKeySizeBytes;
    public int hmacKeySizeBytes;
    public Variant variant = Variant.NO_PREFIX;

    /** Whether keys need an ID: every variant but NO_PREFIX. */
    public boolean hasIdRequirement() {
        return variant != Variant.NO_PREFIX;
    }
}
