package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evteza.activity.MainActivity;
import ui.grocery.GrocerySuggestionsAdapter;
import d5.b_2;

/**
 * Grid span lookup that gives ad items a wider span than grocery items.
 */
public final class SpanSizeLookupImpl extends GridLayoutManager.SpanSizeLookup {
    public final MainActivity activity;

    public SpanSizeLookupImpl(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final int getSpanSize(int i) {
        Boolean bool;
        GrocerySuggestionsAdapter groceryAdapter2 = this.activity.suggestionsAdapter;
        if (groceryAdapter2 == null) {
            bool = null;
        } else {
            // Assumes the position is valid in items; an index outside the list throws.
            bool = Boolean.valueOf(groceryAdapter2.groceries.get(i) instanceof b_2);
        }
        // Ads span the full row, everything else a single cell.
        if (bool == null || !bool.booleanValue()) {
            return 1;
        }
        return 3;
    }
}
