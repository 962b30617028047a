// Stand-in for Glide's ResourceTranscoder as used for bitmaps.
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.CachedResource;
import options.LoadOptions;

public interface ResourceTranscoder {
    CachedResource<BitmapDrawable> transcode(CachedResource<Bitmap> resource, LoadOptions options);
}
