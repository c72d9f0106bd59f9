// Stand-in for AndroidX Core's ViewCompat elevation calls (not the real library).
package views;

import android.view.View;

public final class ViewElevation {
    public static float getElevation(View view) {
        return view.getElevation();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
