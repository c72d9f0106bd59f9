// Stand-in for the ad SDK's client config singleton (not the real SDK): d.c reads flags.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.c8;

public final class ClientConfig {
    public static final ClientConfig d = new ClientConfig();
    public final c8 c = new c8();
}
