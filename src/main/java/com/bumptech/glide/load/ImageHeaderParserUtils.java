/*
 * Asks a list of header parsers in turn for an image's orientation or type, and returns the first
 * answer that isn't -1 or UNKNOWN; if every parser gives that value, it is returned. A stream
 * without mark support is wrapped in a RecyclableBufferedInputStream and marked once. It is then
 * reset after each parser, so the next one reads from the same first byte.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // Read limit in bytes: how much the parsers may consume while the mark stays valid for
        // reset.
        inputStream.mark(5242880);
        int i = 0;
        int result = -1;
        while (i < parsers.size()) {
            int orientation;
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                orientation = imageHeaderParser.getOrientation(inputStream, byteArrayPool);
                // E.g. parsers returning -1 then 6: the first is passed over, the stream is
                // rewound, and the second's 6 is returned.
                if (orientation != -1) {
                    result = orientation;
                    break;
                }
                i++;
            } finally {
                // Runs even when a parser throws, so the stream is rewound before the exception
                // propagates.
                inputStream.reset();
            }
        }
        return result;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        int i = 0;
        while (i < parsers.size()) {
            ImageHeaderParser.ImageType type;
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
                i++;
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
