// Stand-in for the ad SDK's buffered click event (not the real SDK): time, ad id, URL and click type.
package com.google.android.gms.internal.ads;

public final class ClickEvent {
    public final long timeMillis;
    public final String adId;
    public final String url;
    public final int clickType;

    public ClickEvent(long timeMillis, String adId, String url, int clickType) {
        this.timeMillis = timeMillis;
        this.adId = adId;
        this.url = url;
        this.clickType = clickType;
    }
}
