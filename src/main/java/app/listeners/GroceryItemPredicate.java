/*
 * Predicate that is true only for NativeAdItem entries. Each item is passed to
 * NullChecks.checkParam before the type test, so a null element never reaches the instanceof
 * check.
 */
package app.listeners;

import ads.nativead.NativeAdItem;
import checks.NullChecks;

import java.util.function.Predicate;

public final class GroceryItemPredicate implements Predicate {
    public static final GroceryItemPredicate INSTANCE = new GroceryItemPredicate();

    public GroceryItemPredicate() {
    }

    @Override
    public final boolean test(Object item) {
        NullChecks.checkParam(item, "it");
        return item instanceof NativeAdItem;
    }
}
