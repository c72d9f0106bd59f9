// Stand-in for the ad SDK's client config singleton (not the real SDK): d.c reads flags.
package B1;

import com.google.android.gms.internal.ads.c8;

public final class s_2 {
    public static final s_2 d = new s_2();
    public final c8 c = new c8();
}
