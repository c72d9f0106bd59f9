// Stand-in for the ad SDK's ad web view (not the real SDK): what the click handler asks of it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface AdWebView {
    AdInfo getAdInfo();

    CommonConfiguration getCommonConfiguration();

    Context getContext();
}
