// Stand-in for the ad SDK's overlay bitmap cache (not the real SDK): bitmaps by key.
package cache;

import java.util.concurrent.ConcurrentHashMap;

public final class BitmapCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
