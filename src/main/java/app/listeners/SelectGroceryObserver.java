/*
 * LiveData observers that fill SelectGroceryActivity's item list in stages chosen by kind. Kind 0
 * receives the user's groceries and stores a copy. It then starts either a one-shot lookup of
 * suggestions for the intent's catalogId, handled by kind 2, or an observation of the essentials
 * data, handled by kind 1. Kinds 1 and 2 turn their data into suggestions, pass it through
 * buildItems and hand a copy of the result to updateItems.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.evteza.activity.SelectGroceryActivity;
import com.evteza.models.Essentials;
import com.evteza.models.GrocerySuggestions;

import app.database.dao.SuggestionDaoImpl;
import app.ui.UtilsKt;
import checks.NullChecks;
import collect.IterableSizes;
import app.grocery.RecentGroceryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectGroceryObserver implements Observer {
    public final int kind;
    public final SelectGroceryActivity activity;

    public SelectGroceryObserver(SelectGroceryActivity selectGroceryActivity, int kind) {
        this.kind = kind;
        this.activity = selectGroceryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SelectGroceryActivity activity = this.activity;
                List myGroceries = (List) obj;
                NullChecks.checkParam(activity, "this$0");
                NullChecks.checkExpression(myGroceries, "myGroceries");
                // A new ArrayList is stored, so later changes to the observed list object do not
                // alter the activity's copy.
                activity.myGroceries = new ArrayList<>(myGroceries);
                String onLoadLog = NullChecks.concat(" onLoad ", Integer.valueOf(myGroceries.size()));
                Essentials essentials = UtilsKt.essentials;
                NullChecks.checkParam(onLoadLog, "log");
                // With a catalogId extra, the suggestions for that sub-category go through
                // observeOnce to a kind 2 observer. Without it, the essentials LiveData is
                // observed with the activity as lifecycle owner and feeds kind 1. The default 0
                // passed to getIntExtra applies only when the extra is present but not an int.
                if (activity.getIntent().hasExtra("catalogId")) {
                    int catalogId = activity.getIntent().getIntExtra("catalogId", 0);
                    UtilsKt.observeOnce(((SuggestionDaoImpl) activity.suggestionsViewModel.getValue().repository.s).getSuggestionsBySubCategory(catalogId), activity, new SelectGroceryObserver(activity, 2));
                    return;
                } else {
                    activity.groceryViewModelLazy.getValue().essentials.observe(activity, new SelectGroceryObserver(activity, 1));
                    return;
                }
            }

            case 1: {
                SelectGroceryActivity activity = this.activity;
                List<RecentGroceryItem> customSuggestions = (List) obj;
                NullChecks.checkParam(activity, "this$0");
                UtilsKt.logError(NullChecks.concat("custom suggestions ", customSuggestions));
                NullChecks.checkExpression(customSuggestions, "it");
                // The list is presized with IterableSizes.sizeOrDefault, using 10 as the fallback,
                // and then receives one suggestion per recent item.
                ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(customSuggestions, 10));
                Iterator it = customSuggestions.iterator();
                while (it.hasNext()) {
                    RecentGroceryItem recentGroceryItem = (RecentGroceryItem) it.next();
                    // Each recent item becomes a suggestion with count 0 and unselected.
                    arrayList.add(new GrocerySuggestions(recentGroceryItem.id, recentGroceryItem.name, recentGroceryItem.quantity, recentGroceryItem.image, recentGroceryItem.category, 0, false));
                }
                // buildItems gets a copy of the converted list and updateItems gets a copy of its
                // result, so the two methods do not share a list object.
                List buildItems = activity.buildItems(new ArrayList(arrayList));
                activity.updateItems(new ArrayList<>(buildItems));
                return;
            }

            // Kind 2 and any other value land here. The sub-category data is already a list of
            // GrocerySuggestions, so it goes straight through buildItems and updateItems.
            default:
                SelectGroceryActivity activity = this.activity;
                List<GrocerySuggestions> grocerySuggestions = (List) obj;
                NullChecks.checkParam(activity, "this$0");
                String suggestionsLog = NullChecks.concat("suggestions ", Integer.valueOf(grocerySuggestions.size()));
                Essentials essentials2 = UtilsKt.essentials;
                NullChecks.checkParam(suggestionsLog, "log");
                List buildItems2 = activity.buildItems(new ArrayList(grocerySuggestions));
                activity.updateItems(new ArrayList<>(buildItems2));
                return;
        }
    }
}
