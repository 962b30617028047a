// Stand-in for Play Services' internal parcel codec (plain shell).
package binder;

public final class ParcelCodec {
    public static final int flag = 0;
}
