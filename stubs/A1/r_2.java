// Stand-in for the ad SDK's runtime singleton (not the real SDK): C.h is the shared SDK state.
package A1;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class r_2 {
    public static final r_2 C = new r_2();
    public final S h = new S();

    /** SDK state: plugin name g, a test-settable flag b that a() reports, and errors reported by tag. */
    public static final class S {
        public String g;
        public boolean b;
        public final Map<String, Throwable> e = new LinkedHashMap<>();

        public boolean a(Context context) {
            return b;
        }

        public synchronized void h(String tag, Throwable t) {
            e.put(tag, t);
        }

        public void report(String tag, Throwable t) {
            h(tag, t);
        }
    }
}
