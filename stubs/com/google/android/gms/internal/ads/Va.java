// Stand-in for the ad SDK's ad loader (not the real SDK): remembers its constructor arguments.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Va {
    public final Context a;
    public final VersionInfo b;
    public final String c;
    public final qs d;

    public Va(Context a, VersionInfo b, String c, qs d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
