// Stand-in for the ad SDK's ad loader (not the real SDK): remembers its constructor arguments.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdLoader {
    public final Context a;
    public final VersionInfo b;
    public final String c;
    public final AdLoaderSettings d;

    public AdLoader(Context a, VersionInfo b, String c, AdLoaderSettings d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
