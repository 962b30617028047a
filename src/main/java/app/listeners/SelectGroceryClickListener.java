package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import binding.UpdateQuantityBindingBase;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.viewmodel.SelectGroceryViewModel;
import app.grocery.Grocery;
import app.grocery.SelectGroceryItem;

import java.util.Iterator;
import java.util.Objects;

import ads.client.bx1;
import app.viewmodel.coroutines.SelectUpdateGroceryCoroutine;
import app.ui.UtilsKt;
import e.k_2;

/**
 * Saves an edited quantity from the select-grocery dialog into the matching stored grocery.
 */
public final class SelectGroceryClickListener implements View.OnClickListener {
    public final UpdateQuantityBindingBase binding;
    public final Context context;
    public final SelectGroceryItem grocery;
    public final Dialog dialog;
    public final SelectGroceryActivity activity;

    public SelectGroceryClickListener(UpdateQuantityBindingBase updateQuantityBindingBase, Context context2, SelectGroceryItem selectGroceryItem, Dialog dialog2, SelectGroceryActivity selectGroceryActivity) {
        this.binding = updateQuantityBindingBase;
        this.context = context2;
        this.grocery = selectGroceryItem;
        this.dialog = dialog2;
        this.activity = selectGroceryActivity;
    }

    @Override
    public final void onClick(View view) {
        UpdateQuantityBindingBase updateQuantityBindingBase = this.binding;
        Context context2 = this.context;
        SelectGroceryItem selectGroceryItem = this.grocery;
        Dialog dialog2 = this.dialog;
        SelectGroceryActivity selectGroceryActivity = this.activity;
        String obj = updateQuantityBindingBase.quantityEdit.getText().toString();
        // An empty quantity keeps the dialog open and shows a toast.
        if (obj.length() == 0) {
            UtilsKt.showShortToast("Quantity cannot be empty", context2);
            return;
        }
        if (!selectGroceryItem.quantity.equals(obj)) {
            selectGroceryItem.quantity = obj;
            String str = selectGroceryItem.name;
            Object obj2 = null;
            // Matches by name; the first grocery with an equal name is updated, and duplicates are
            // left alone.
            Iterable iterable = selectGroceryActivity.myGroceries;
            Iterator it2 = iterable.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (Objects.equals(((Grocery) next).name, str)) {
                    obj2 = next;
                    break;
                }
            }
            Grocery groceryItem2 = (Grocery) obj2;
            // With no matching grocery, only the selection item's quantity changes and nothing is
            // saved.
            if (groceryItem2 != null) {
                groceryItem2.setQuantity(obj);
                SelectGroceryViewModel selectViewModel = selectGroceryActivity.getSelectViewModel();
                bx1.o(k_2.b(selectViewModel), null, 0, new SelectUpdateGroceryCoroutine(selectViewModel, groceryItem2, null), 3, null);
                UtilsKt.log("groceryToUpdate: " + groceryItem2);
            }
            dialog2.dismiss();
            return;
        }
        dialog2.dismiss();
    }
}
