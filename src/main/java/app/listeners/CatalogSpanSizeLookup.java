/*
 * Tells a GridLayoutManager how many columns each catalog position spans. The items are read from
 * the activity's CatalogAdapter each time a size is looked up.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evteza.activity.CatalogActivity;

import ads.nativead.NativeAdItem;
import ui.grocery.CatalogAdapter;

public final class CatalogSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CatalogActivity activity;

    public CatalogSpanSizeLookup(CatalogActivity catalogActivity) {
        this.activity = catalogActivity;
    }

    // Native ad items take two spans, all other items one.
    @Override
    public int getSpanSize(int position) {
        CatalogAdapter catalogAdapter = this.activity.adapter;
        Integer num = null;
        // With no adapter yet, num stays null and the position gets one span. Otherwise num is 1
        // for an ad item and 0 for any other item, so an ad at position 3 yields 2.
        if (catalogAdapter != null) {
            num = Integer.valueOf(catalogAdapter.catalogs.get(position) instanceof NativeAdItem ? 1 : 0);
        }
        return num == null || num.intValue() != 1 ? 1 : 2;
    }
}
