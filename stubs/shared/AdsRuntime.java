// Stand-in for the ad SDK's shared runtime (not the real SDK): errorReporter is the SDK state's error log.
package shared;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final A1.r_2.S errorReporter = A1.r_2.C.h;
}
