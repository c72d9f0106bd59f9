// Stand-in for the ad SDK's bundled AES-CTR-HMAC AEAD key (not the real SDK): holds its parts.
package com.google.android.gms.internal.ads;

public final class AesCtrHmacAeadKey {
    public final AesCtrHmacAeadParameters parameters;
    public final SecretBytes aesKeyBytes;
    public final SecretBytes hmacKeyBytes;
    public final ByteString outputPrefix;
    public final Integer idRequirement;

    public AesCtrHmacAeadKey(AesCtrHmacAeadParameters parameters, SecretBytes aesKeyBytes, SecretBytes hmacKeyBytes, ByteString outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
