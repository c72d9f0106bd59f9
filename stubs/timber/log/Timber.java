// Stand-in for Timber (not the real library): a forest that hands every message to the planted trees.
package timber.log;

import android.util.Log;

import java.util.ArrayList;

public final class Timber {
    /** The planted trees, and forestAsArray the same as an array. */
    public static final ArrayList FOREST = new ArrayList();
    public static volatile Tree[] forestAsArray = new Tree[0];
    /** The forest itself: logs to every planted tree. */
    public static final Tree TREE_OF_SOULS = new Tree() {
        @Override
        public void log(int priority, String tag, String message) {
            for (Tree tree : forestAsArray) {
                tree.log(priority, tag, message);
            }
        }
    };

    public static void d(String message, Object... args) {
        TREE_OF_SOULS.d(message, args);
    }

    /** Sets the tag of the next message. */
    public static Tree tag(String tag) {
        TREE_OF_SOULS.tag.set(tag);
        return TREE_OF_SOULS;
    }

    /** A place logs go to: d(...) logs at debug, e(...) at error. */
    public abstract static class Tree {
        public final ThreadLocal<String> tag = new ThreadLocal<>();

        public void d(String message, Object... args) {
            prepare(Log.DEBUG, message, args);
        }

        public void e(String message, Object... args) {
            prepare(Log.ERROR, message, args);
        }

        private void prepare(int priority, String message, Object[] args) {
            String t = tag.get();
            tag.remove();
            log(priority, t, args == null || args.length == 0 ? message : String.format(message, args));
        }

        /** Writes one message; tag is null when none was given. */
        public abstract void log(int priority, String tag, String message);
    }
}
