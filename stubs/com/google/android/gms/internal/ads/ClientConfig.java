// Stand-in for the ad SDK's client config singleton (not the real SDK): instance.flags reads flags.
package com.google.android.gms.internal.ads;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final FlagReader flags = new FlagReader();
}
