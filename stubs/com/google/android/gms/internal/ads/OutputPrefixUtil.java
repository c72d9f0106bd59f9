// Stand-in for the ad SDK's bundled key output prefixes (not the real SDK).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class OutputPrefixUtil {
    /** The empty prefix. */
    public static final ByteString EMPTY_PREFIX = new ByteString(new byte[0]);

    /** 0x01 then the big-endian id. */
    public static ByteString getTinkOutputPrefix(Integer id) {
        return prefix((byte) 1, id);
    }

    /** 0x00 then the big-endian id. */
    public static ByteString getLegacyOutputPrefix(Integer id) {
        return prefix((byte) 0, id);
    }

    static ByteString prefix(byte first, int id) {
        return new ByteString(ByteBuffer.allocate(5).put(first).putInt(id).array());
    }
}
