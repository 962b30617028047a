// Stand-in for Glide's ArrayPool of byte buffers.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
}
