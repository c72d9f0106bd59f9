package swipe;

import java.util.LinkedList;

/**
 * Positions of rows to close again, each at most once.
 */
public final class RecoverQueue extends LinkedList<Integer> {
    @Override
    public boolean add(Integer position) {
        return !contains(position) && super.add(position);
    }
}
