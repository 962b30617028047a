/*
 * Saves a quantity typed into SelectGroceryActivity's update dialog. An empty entry is refused
 * with a toast, and an unchanged one just closes the dialog. A changed quantity is written to the
 * selected item and to the first grocery in the activity's myGroceries with the same name, and
 * that grocery is passed to SelectUpdateGroceryCoroutine.
 */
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

public final class SelectGroceryClickListener implements View.OnClickListener {
    public final UpdateQuantityBindingBase binding;
    public final Context context;
    public final SelectGroceryItem grocery;
    public final Dialog dialog;
    public final SelectGroceryActivity activity;

    public SelectGroceryClickListener(UpdateQuantityBindingBase updateQuantityBindingBase, Context context, SelectGroceryItem selectGroceryItem, Dialog dialog, SelectGroceryActivity selectGroceryActivity) {
        this.binding = updateQuantityBindingBase;
        this.context = context;
        this.grocery = selectGroceryItem;
        this.dialog = dialog;
        this.activity = selectGroceryActivity;
    }

    @Override
    public final void onClick(View view) {
        UpdateQuantityBindingBase updateQuantityBindingBase = this.binding;
        Context context = this.context;
        SelectGroceryItem selectGroceryItem = this.grocery;
        Dialog dialog = this.dialog;
        SelectGroceryActivity selectGroceryActivity = this.activity;
        String quantity = updateQuantityBindingBase.quantityEdit.getText().toString();
        if (quantity.length() == 0) {
            UtilsKt.showShortToast("Quantity cannot be empty", context);
            return;
        }
        // The comparison is on exact text, so "2" and "2.0" count as a change.
        if (!selectGroceryItem.quantity.equals(quantity)) {
            // The selected item is updated even when no saved grocery matches its name.
            selectGroceryItem.quantity = quantity;
            String name = selectGroceryItem.name;
            Object match = null;
            Iterable iterable = selectGroceryActivity.myGroceries;
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Matching is by name only and stops at the first hit; Objects.equals lets a null
                // name match another null name.
                if (Objects.equals(((Grocery) next).name, name)) {
                    match = next;
                    break;
                }
            }
            Grocery saved = (Grocery) match;
            // With no match nothing is sent to the view model, yet the dialog still closes.
            if (saved != null) {
                saved.setQuantity(quantity);
                SelectGroceryViewModel selectViewModel = selectGroceryActivity.getSelectViewModel();
                bx1.o(k_2.b(selectViewModel), null, 0, new SelectUpdateGroceryCoroutine(selectViewModel, saved, null), 3, null);
                UtilsKt.log("groceryToUpdate: " + saved);
            }
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
    }
}
