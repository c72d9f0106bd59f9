// Stand-in for the ad SDK's flag registry (not the real SDK): the same flag reader as ClientConfig.instance.flags.
package client;

import com.google.android.gms.internal.ads.ClientConfig;
import com.google.android.gms.internal.ads.FlagReader;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagReader flags = ClientConfig.instance.flags;
}
