// Stand-in for OkHttp's MediaType.get under the renamed name ib.p_2; hands on to okhttp3.
package ib;

import okhttp3.MediaType;

public final class p_2 {
    private p_2() {
    }

    public static MediaType a(String mediaType) {
        return MediaType.get(mediaType);
    }
}
