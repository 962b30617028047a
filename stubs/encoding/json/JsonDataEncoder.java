// Stand-in for Firebase Encoders' JSON data encoder: writes the object's text.
package encoding.json;

import java.io.IOException;
import java.io.Writer;

import encoding.DataEncoder;

public class JsonDataEncoder implements DataEncoder {
    @Override
    public void encode(Object obj, Writer writer) throws IOException {
        writer.write(String.valueOf(obj));
        writer.flush();
    }
}
