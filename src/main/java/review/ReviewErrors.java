/*
 * Static lookup tables that map review error codes -1 and -2 to a readable message and to a
 * constant name; both maps use the same integer keys.
 */
package review;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrors {

    /**
     * Raw, mutable HashMaps filled once in the static block. The keys are boxed Integers, so look
     * them up with int values, not longs.
     */
    public static final Map messagesByCode = new HashMap();
    public static final Map namesByCode = new HashMap();

    static {
        messagesByCode.put(-1, "The Play Store app is either not installed or not the official version.");
        messagesByCode.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        namesByCode.put(-1, "PLAY_STORE_NOT_FOUND");
        namesByCode.put(-2, "INVALID_REQUEST");
    }
}
