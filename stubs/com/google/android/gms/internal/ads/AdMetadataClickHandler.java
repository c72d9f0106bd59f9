// Stand-in for the ad SDK's ad-metadata click handler (not the real SDK): looks up a click URL on its executor.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public class AdMetadataClickHandler {
    /** adLoader.context is the context for lookups, executor runs them, scheduler bounds them in time. */
    public AdLoader adLoader;
    public ListeningExecutorService executor;
    public ScheduledExecutorService scheduler;

    /** Accepts http and https URLs. */
    public static boolean accepts(String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    /** Starts the lookup of url on executor; the future yields the URL to forward. */
    public ListenableFuture lookUp(String url, Context context, Random random) {
        ListenableFuture f = new ListenableFuture(() -> url);
        executor.execute(f);
        return f;
    }
}
