// Stand-in for the ad SDK's JSON-writable interface (not the real SDK).
package F1;

import android.util.JsonWriter;

import java.io.IOException;

public interface h {
    void e(JsonWriter writer) throws IOException;
}
