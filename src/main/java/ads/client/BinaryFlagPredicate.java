/*
 * Accepts only flag values 0 and 1, through the static INSTANCE.
 */
package ads.client;

public final class BinaryFlagPredicate implements FlagPredicate {
    public static final FlagPredicate INSTANCE = new BinaryFlagPredicate();

    @Override
    public final boolean accepts(int flag) {
        return flag == 0 || flag == 1;
    }
}
