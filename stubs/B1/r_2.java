// Stand-in for the ad SDK's client singleton (not the real SDK): f.e is its shared Random.
package B1;

import java.util.Random;

public final class r_2 {
    public static final r_2 f = new r_2();
    public final Random e = new Random();
}
