// Stand-in for Glide's ImageHeaderParser: reads an image's type and orientation from its header.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import pools.ByteArrayPool;

public interface ImageHeaderParser {
    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ByteArrayPool byteArrayPool) throws IOException;

    enum ImageType {
        UNKNOWN
    }
}
