// Stand-in for the ad SDK's client singleton (not the real SDK): f.e is its shared Random.
package com.google.android.gms.internal.ads;

import java.util.Random;

public final class ClientSingleton {
    public static final ClientSingleton f = new ClientSingleton();
    public final Random e = new Random();
}
