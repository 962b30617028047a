// Stand-in for the Mobile Ads SDK byte and string helpers.
package ads.client;

import android.util.Base64;

public class ByteUtils {
    public static char[] alphabet = "0123456789abcdef".toCharArray();

    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.DEFAULT);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
