// Stand-in for the ad SDK's bundled key output prefixes (not the real SDK).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Dz {
    /** The empty prefix. */
    public static final YB a = new YB(new byte[0]);

    /** 0x01 then the big-endian id. */
    public static YB a(Integer id) {
        return prefix((byte) 1, id);
    }

    /** 0x00 then the big-endian id. */
    public static YB b(Integer id) {
        return prefix((byte) 0, id);
    }

    static YB prefix(byte first, int id) {
        return new YB(ByteBuffer.allocate(5).put(first).putInt(id).array());
    }
}
