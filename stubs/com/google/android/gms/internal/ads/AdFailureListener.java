// Stand-in for the ad SDK's ad-failure listener interface (not the real SDK).
package com.google.android.gms.internal.ads;

import adclient.AdLoadError;

public interface AdFailureListener {
    void onAdFailedToLoad(AdLoadError error);
}
