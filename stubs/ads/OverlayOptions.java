// Stand-in for the ad SDK's overlay options (not the real SDK): background bitmap key and blur settings.
package ads;

public class OverlayOptions {
    public Integer bitmapKey;
    public boolean blurEnabled;
    public float blurRadius;
}
