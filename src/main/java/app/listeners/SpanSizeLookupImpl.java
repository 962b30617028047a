/*
 * Gives each cell of MainActivity's suggestion grid its width in spans, based on the type of the
 * list entry at that position.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evteza.activity.MainActivity;
import ui.grocery.GrocerySuggestionsAdapter;
import d5.b_2;

public final class SpanSizeLookupImpl extends GridLayoutManager.SpanSizeLookup {
    public final MainActivity activity;

    public SpanSizeLookupImpl(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final int getSpanSize(int position) {
        Boolean bool;
        GrocerySuggestionsAdapter suggestionsAdapter = this.activity.suggestionsAdapter;
        if (suggestionsAdapter == null) {
            // With no adapter, every position gets one span.
            bool = null;
        } else {
            bool = Boolean.valueOf(suggestionsAdapter.groceries.get(position) instanceof b_2);
        }
        // Ads span the full row, everything else a single cell.
        if (bool == null || !bool.booleanValue()) {
            return 1;
        }
        return 3;
    }
}
