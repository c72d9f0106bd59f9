// Stand-in for the ad SDK's flag reader (not the real SDK): reads a flag's current value.
package com.google.android.gms.internal.ads;

public final class FlagReader {
    public Object read(ConfigFlag flag) {
        return flag.value;
    }
}
