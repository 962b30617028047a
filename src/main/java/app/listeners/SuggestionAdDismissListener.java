/*
 * When a dialog is dismissed outside production builds, resets MainActivity's ad placement
 * counters, calls a() on every b_2 in the suggestion list, and removes the entries that
 * GroceryItemPredicate matches. In production it does nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Build;

import ui.grocery.GrocerySuggestionsAdapter;
import com.evteza.activity.MainActivity;
import d5.b_2;
import app.ui.UtilsKt;

import java.util.Iterator;
import java.util.List;

public final class SuggestionAdDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public SuggestionAdDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivity mainActivity = this.activity;
        // Outside production, reset the ad placement and drop the loaded ads from the list.
        if (!UtilsKt.isProduction()) {
            // With 9 and 10, MainActivityCallbacks places the next item at index 9 and asks for
            // more once the list reaches 19 entries.
            mainActivity.adLoadCount = 9;
            mainActivity.maxAdCount = 10;
            GrocerySuggestionsAdapter suggestionsAdapter = mainActivity.suggestionsAdapter;
            if (suggestionsAdapter != null) {
                Iterable iterable = suggestionsAdapter.groceries;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof b_2) {
                            ((b_2) next).a();
                        }
                    }
                }
            }
            UtilsKt.log("destroyAd in suggestions before " + (mainActivity.addedSuggestions == null ? null : Integer.valueOf(mainActivity.addedSuggestions.size())));
            // List.removeIf exists only from API level 24, so older devices keep the entries and
            // skip the refresh.
            if (Build.VERSION.SDK_INT >= 24) {
                GrocerySuggestionsAdapter adapter = mainActivity.suggestionsAdapter;
                if (adapter != null) {
                    List list = adapter.groceries;
                    if (list != null) {
                        list.removeIf(GroceryItemPredicate.INSTANCE);
                        // The whole list is redrawn because the positions of the removed entries
                        // are not tracked.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            UtilsKt.log("destroyAd in suggestions after " + (mainActivity.addedSuggestions == null ? null : Integer.valueOf(mainActivity.addedSuggestions.size())));
        }
    }
}
