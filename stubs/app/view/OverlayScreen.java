// Stand-in for the ad SDK's ad overlay screen (not the real SDK): its activity, overlay info and exit reason.
package app.view;

import android.app.Activity;

import ads.OverlayOptions;

public class OverlayScreen {
    public int exitReason;
    public Activity activity;
    public Info overlayInfo;

    public static class Info {
        public OverlayOptions options;
    }
}
