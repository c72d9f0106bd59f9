// Stand-in for the ad SDK's ad-metadata click handler (not the real SDK): looks up a click URL on its executor.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public class AdMetadataClickHandler {
    /** d.a is the context for lookups, e runs them, g bounds them in time. */
    public AdLoader d;
    public ListeningExecutorService e;
    public ScheduledExecutorService g;

    /** Accepts http and https URLs. */
    public static boolean b(String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    /** Starts the lookup of url on e; the future yields the URL to forward. */
    public ListenableFuture c(String url, Context context, Random random) {
        ListenableFuture f = new ListenableFuture(() -> url);
        e.execute(f);
        return f;
    }
}
