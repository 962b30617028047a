/*
 * Filters MainActivity's grocery suggestions as the search text changes. When nothing matches, it
 * shows the unknown-item layout filled from the typed text. Only afterTextChanged does work; the
 * other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.AddItemBindingBase;
import com.evteza.activity.MainActivity;
import app.ui.UtilsKt;
import ui.grocery.GrocerySuggestionsAdapter;

public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        MainActivity mainActivity = this.activity;
        GrocerySuggestionsAdapter suggestionsAdapter = mainActivity.suggestionsAdapter;
        // Without an adapter or a filter, typing has no effect.
        if (suggestionsAdapter != null) {
            String query = String.valueOf(editable);
            Filter filter = suggestionsAdapter.getFilter();
            if (filter != null) {
                // The size is read once the filter has published its results, since filtering
                // runs asynchronously.
                filter.filter(query, count -> {
                    // The count passed to the listener is ignored; emptiness is judged from the
                    // adapter's own list.
                    int size = suggestionsAdapter.groceries.size();
                    boolean noMatch = false;
                    if (size == 0) {
                        noMatch = true;
                    }
                    AddItemBindingBase addItemBindingBase = mainActivity.itemAddGroceryBinding;
                    LinearLayout linearLayout = addItemBindingBase.unknownItemLayout;
                    // The layout is hidden again as soon as any suggestion matches.
                    UtilsKt.setVisible(linearLayout, noMatch);
                    // Empty text skips the labels, which also keeps substring(0, 1) from failing;
                    // e.g. "kale" with no match shows "K" and "kale".
                    if (noMatch && String.valueOf(editable).length() > 0) {
                        AddItemBindingBase addItemBindingBase2 = mainActivity.itemAddGroceryBinding;
                        TextView textView = addItemBindingBase2.firstLetterView;
                        String text = String.valueOf(editable);
                        String substring = text.substring(0, 1);
                        // toUpperCase without arguments follows the device's default locale.
                        String upperCase = substring.toUpperCase();
                        textView.setText(upperCase);
                        AddItemBindingBase addItemBindingBase3 = mainActivity.itemAddGroceryBinding;
                        addItemBindingBase3.nameLabel.setText(String.valueOf(editable));
                    }
                    UtilsKt.log("show other item " + suggestionsAdapter.logState());
                });
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
