/*
 * Carries an OAuth error description and outputs it in two ways. applyTo passes it to a JsonSink's
 * onError. writeTo writes a params object holding error_description, and leaves that key out when
 * the description is null.
 */
package ads.client;

import android.util.JsonWriter;

import java.io.IOException;

public final class OAuthErrorBody implements JsonWritable, ParcelableSerializable
{
    public final String description;
    
    public OAuthErrorBody(final String description, final int variant) {
        if (variant != 1) {
            this.description = description;
        }
        else {
            this.description = description;
        }
    }
    
    @Override
    public void applyTo(final JsonSink jsonSink) {
        jsonSink.onError(this.description);
    }
    
    @Override
    public void writeTo(final JsonWriter jsonWriter) throws IOException {
        final String description = this.description;
        final Object lock = JsonWriters.lock;
        // The params object is always written, even when it ends up with no keys.
        jsonWriter.name("params").beginObject();
        if (description != null) {
            jsonWriter.name("error_description").value(description);
        }
        jsonWriter.endObject();
    }
}
