// Stand-in for the ad SDK's service registry (not the real SDK): the shared helpers BackgroundTask uses.
package ads;

import cache.BitmapCache;

import com.google.android.gms.internal.ads.CsiManager;
import com.google.android.gms.internal.ads.NetworkTypeProvider;
import com.google.android.gms.internal.ads.SdkRuntime;

import util.AdUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final BitmapCache bitmapCache = new BitmapCache();
    public final AdUtils adUtils = new AdUtils();
    public final NetworkTypeProvider networkProvider = new NetworkTypeProvider();
    public final SdkRuntime.State sdkState = SdkRuntime.instance.state;
    public final CsiManager csiManager = new CsiManager();
}
