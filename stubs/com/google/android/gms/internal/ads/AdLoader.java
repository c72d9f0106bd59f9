// Stand-in for the ad SDK's ad loader (not the real SDK): remembers its constructor arguments.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdLoader {
    public final Context context;
    public final VersionInfo versionInfo;
    public final String c;
    public final AdLoaderSettings settings;

    public AdLoader(Context context, VersionInfo versionInfo, String c, AdLoaderSettings settings) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.c = c;
        this.settings = settings;
    }
}
