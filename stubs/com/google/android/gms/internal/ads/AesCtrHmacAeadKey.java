// Stand-in for the ad SDK's bundled AES-CTR-HMAC AEAD key (not the real SDK): holds its parts.
package com.google.android.gms.internal.ads;

public final class AesCtrHmacAeadKey {
    public final AesCtrHmacAeadParameters a;
    public final SecretBytes b;
    public final SecretBytes c;
    public final ByteString d;
    public final Integer e;

    public AesCtrHmacAeadKey(AesCtrHmacAeadParameters a, SecretBytes b, SecretBytes c, ByteString d, Integer e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
