// Stand-in for the ad SDK's bundled media utility constants (not the real SDK).
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class Util {
    public static final String DEVICE = Build.DEVICE;
}
