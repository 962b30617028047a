/*
 * One click handler shared by two adapters: the constructor used decides kind, and kind decides
 * how owner and item are cast when a tap arrives. Kind 0 sends a CatalogItem to the
 * CatalogAdapter's selection listener; kind 1 sends a GrocerySuggestions to the
 * GrocerySuggestionsAdapter's suggestion listener.
 */
package ui.grocery;

import android.view.View;

import com.evteza.models.GrocerySuggestions;

import app.grocery.CatalogItem;

import x2.g_2;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 for a catalog row, 1 for a suggestion row; only the two constructors set it, so owner and
     * item always match it.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold either adapter; onClick casts it according to kind.
     */
    public final Object owner;
    public final Object item;


    @Override
    public final void onClick(View it) {
        // Any kind other than 0 falls to the suggestion branch, so owner and item must then be a
        // GrocerySuggestionsAdapter and a GrocerySuggestions.
        switch (this.kind) {
            case 0:
                CatalogAdapter catalogAdapter = (CatalogAdapter) owner;
                CatalogItem catalog = (CatalogItem) item;
                g_2.g(catalogAdapter, "this$0");
                g_2.g(catalog, "$catalog");
                // Reading the listener at click time means a listener set after binding still gets
                // taps, and a null one turns the tap into a no-op.
                CatalogAdapter.OnCatalogSelectedListener onCatalogSelectedListener = catalogAdapter.listener;
                if (onCatalogSelectedListener != null) {
                    onCatalogSelectedListener.onCatalogSelected(catalog);
                    return;
                }
                return;

            default:
                // The casts hold because the only constructor that sets kind to 1 stores a
                // GrocerySuggestionsAdapter and a GrocerySuggestions.
                GrocerySuggestionsAdapter suggestionAdapter = (GrocerySuggestionsAdapter) owner;
                GrocerySuggestions grocery = (GrocerySuggestions) item;
                g_2.g(suggestionAdapter, "this$0");
                g_2.g(grocery, "$grocery");
                GrocerySuggestionsAdapter.SuggestionListener onSuggestionSelectedListener = suggestionAdapter.listener;
                if (onSuggestionSelectedListener != null) {
                    onSuggestionSelectedListener.onSuggestionSelected(grocery);
                    return;
                }
                return;
        }
    }

    /**
     * Used by CatalogAdapter.onBindViewHolder for each catalog row it binds.
     */
    public ItemClickListener(CatalogAdapter catalogAdapter, CatalogItem catalog) {
        this.kind = 0;
        this.owner = catalogAdapter;
        this.item = catalog;
    }

    public ItemClickListener(GrocerySuggestionsAdapter suggestionsAdapter, GrocerySuggestions grocery) {
        this.kind = 1;
        this.owner = suggestionsAdapter;
        this.item = grocery;
    }
}
