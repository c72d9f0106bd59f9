// Stand-in for the ad SDK's network info task (not the real SDK): asks provider a about context b.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class NetworkTypeTask implements Callable<Object> {
    public final NetworkTypeProvider a;
    public final Context b;

    public NetworkTypeTask(NetworkTypeProvider a, Context b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        return a.a(b);
    }
}
