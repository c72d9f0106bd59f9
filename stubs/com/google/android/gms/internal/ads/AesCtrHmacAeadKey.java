// Stand-in for the ad SDK's bundled AES-CTR-HMAC AEAD key (not the real SDK): holds its parts.
package com.google.android.gms.internal.ads;

public final class AesCtrHmacAeadKey {
    public final ly a;
    public final os b;
    public final os c;
    public final YB d;
    public final Integer e;

    public AesCtrHmacAeadKey(ly a, os b, os c, YB d, Integer e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
