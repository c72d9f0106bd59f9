// Stand-in for the ad SDK's service registry (not the real SDK): the shared helpers BackgroundTask uses.
package ads;

import cache.BitmapCache;

import com.google.android.gms.internal.ads.O1_2;
import com.google.android.gms.internal.ads.SdkRuntime;
import com.google.android.gms.internal.ads.zu;

import util.AdUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final BitmapCache bitmapCache = new BitmapCache();
    public final AdUtils adUtils = new AdUtils();
    public final zu networkProvider = new zu();
    public final SdkRuntime.S sdkState = SdkRuntime.C.h;
    public final O1_2 csiManager = new O1_2();
}
