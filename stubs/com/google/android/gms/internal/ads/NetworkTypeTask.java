// Stand-in for the ad SDK's network info task (not the real SDK): asks provider about context.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class NetworkTypeTask implements Callable<Object> {
    public final NetworkTypeProvider provider;
    public final Context context;

    public NetworkTypeTask(NetworkTypeProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public Object call() {
        return provider.read(context);
    }
}
