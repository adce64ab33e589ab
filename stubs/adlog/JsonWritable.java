// Stand-in for the ads SDK's request-log entry: something that writes itself as JSON.
package adlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
