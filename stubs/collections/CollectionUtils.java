// Stand-in for WorkManager's collection helper (not the real library): unmodifiable set copies.
package collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class CollectionUtils {
    public static <T> Set<T> toSet(LinkedHashSet<T> set) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }
}
