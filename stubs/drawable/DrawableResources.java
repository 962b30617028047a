// Stand-in for Glide's LazyBitmapDrawableResource.obtain (plain shell).
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.CachedResource;

public final class DrawableResources {
    public static CachedResource<BitmapDrawable> obtain(Resources resources, CachedResource<Bitmap> resource) {
        // Always null, unlike Glide, which wraps any non-null bitmap resource.
        return null;
    }
}
