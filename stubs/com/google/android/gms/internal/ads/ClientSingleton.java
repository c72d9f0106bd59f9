// Stand-in for the ad SDK's client singleton (not the real SDK): instance.random is its shared Random.
package com.google.android.gms.internal.ads;

import java.util.Random;

public final class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();
    public final Random random = new Random();
}
