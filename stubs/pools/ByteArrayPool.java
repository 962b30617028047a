// Stand-in for Glide's ArrayPool of byte buffers.
package pools;

public interface ByteArrayPool {
}
