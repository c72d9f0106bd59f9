// Stand-in for the ad SDK's flag registry (not the real SDK): the same flag reader as B1.s_2.d.c.
package client;

import com.google.android.gms.internal.ads.c8;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final c8 flags = B1.s_2.d.c;
}
