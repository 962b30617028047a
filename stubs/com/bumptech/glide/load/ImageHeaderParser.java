// Stand-in for Glide's ImageHeaderParser: reads an image's type and orientation from its header.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageHeaderParser {
    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

    enum ImageType {
        UNKNOWN
    }
}
