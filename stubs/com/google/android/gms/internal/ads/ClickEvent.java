// Stand-in for the ad SDK's buffered click event (not the real SDK): time, ad id, URL and click type.
package com.google.android.gms.internal.ads;

public final class ClickEvent {
    public final long a;
    public final String b;
    public final String c;
    public final int d;

    public ClickEvent(long a, String b, String c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
