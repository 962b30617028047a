// Stand-in for a Mobile Ads SDK value that writes itself as JSON.
package ads.client;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter jsonWriter) throws IOException;
}
