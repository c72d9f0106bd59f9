// Stand-in for the ad SDK's JSON helpers (not the real SDK): writes HTTP headers.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class JsonHelpers {
    /** Writes "headers" as an array of {name, value} objects, one per value; nothing for a null map. */
    public static void writeHeaders(JsonWriter w, Map<String, List<String>> headers) throws IOException {
        if (headers == null) {
            return;
        }
        w.name("headers").beginArray();
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            for (String v : h.getValue()) {
                w.beginObject().name("name").value(h.getKey()).name("value").value(v).endObject();
            }
        }
        w.endArray();
    }
}
