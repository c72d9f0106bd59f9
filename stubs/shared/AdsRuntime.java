// Stand-in for the ad SDK's shared runtime (not the real SDK): errorReporter is the SDK state's error log.
package shared;

import com.google.android.gms.internal.ads.SdkRuntime;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final SdkRuntime.State errorReporter = SdkRuntime.instance.state;
}
