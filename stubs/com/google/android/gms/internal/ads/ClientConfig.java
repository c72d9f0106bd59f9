// Stand-in for the ad SDK's client config singleton (not the real SDK): d.c reads flags.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.FlagReader;

public final class ClientConfig {
    public static final ClientConfig d = new ClientConfig();
    public final FlagReader c = new FlagReader();
}
