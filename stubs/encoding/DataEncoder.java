// Stand-in for Firebase Encoders' DataEncoder: writes an object to a writer.
package encoding;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object obj, Writer writer) throws IOException;
}
