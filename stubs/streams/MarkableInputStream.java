// Stand-in for Glide's buffered stream that supports mark and reset.
package streams;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pools.ByteArrayPool;

public class MarkableInputStream extends BufferedInputStream {
    public MarkableInputStream(InputStream in, ByteArrayPool byteArrayPool) {
        super(in);
    }
}
