// Stand-in for the ads SDK's request log: writes request entries as JSON.
package adlog;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class JsonLog {
    // shared by everything that writes to the log
    public static final Object state = new Object();

    private JsonLog() {
    }

    /**
     * Writes "headers" as an array of {name, value} objects, one per value of each header.
     */
    public static void writeHeaders(JsonWriter jsonWriter, Map<String, List<String>> headers) throws IOException {
        jsonWriter.name("headers").beginArray();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                jsonWriter.beginObject();
                jsonWriter.name("name").value(header.getKey());
                jsonWriter.name("value").value(value);
                jsonWriter.endObject();
            }
        }
        jsonWriter.endArray();
    }
}
