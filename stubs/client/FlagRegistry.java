// Stand-in for the ad SDK's flag registry (not the real SDK): the same flag reader as ClientConfig.d.c.
package client;

import com.google.android.gms.internal.ads.ClientConfig;
import com.google.android.gms.internal.ads.c8;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final c8 flags = ClientConfig.d.c;
}
