// Stand-in for Datatransport's log response: reads nextRequestWaitMillis from the JSON body.
package transport.model;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class LogResponse {
    public static LogResponse fromJson(Reader reader) throws IOException {
        // A body without nextRequestWaitMillis gives 0 here, where Datatransport's LogResponse
        // throws an IOException instead.
        long nextRequestMillis = 0L;
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                nextRequestMillis = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new ParsedLogResponse(nextRequestMillis);
    }
}
