// Stand-in for a Timber-like logger (not the real library): a forest that hands every message to the planted trees.
package k4;

import java.util.ArrayList;

public final class d_2 {
    /** The planted trees, and b the same as an array. */
    public static final ArrayList a = new ArrayList();
    public static volatile c_2[] b = new c_2[0];
    /** The forest itself: logs to every planted tree. */
    public static final c_2 c = new c_2() {
        @Override
        public void log(int priority, String tag, String message) {
            for (c_2 tree : b) {
                tree.log(priority, tag, message);
            }
        }
    };

    public static void a(String message, Object... args) {
        c.a(message, args);
    }

    /** Sets the tag of the next message. */
    public static c_2 b(String tag) {
        c.tag.set(tag);
        return c;
    }
}
