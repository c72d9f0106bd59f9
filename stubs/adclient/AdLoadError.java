// Stand-in for the ad SDK's ad load error (not the real SDK): its error code.
package adclient;

public class AdLoadError {
    public final int code;

    public AdLoadError(int code) {
        this.code = code;
    }
}
