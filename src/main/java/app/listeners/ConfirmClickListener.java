/*
 * Handles the positive button of two grocery dialogs, and the constructor used fixes which branch
 * onClick takes. Variant 0 saves a quantity typed into the edit dialog. Variant 1 confirms a
 * removal started by DeleteGroceryClickListener: it hands the grocery to DeleteGroceryCoroutine
 * with the view model, shows a toast, and closes both the confirmation and the dialog beneath it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import binding.GroceryEditBindingBase;
import com.evteza.activity.MainActivity;
import com.evteza.viewmodel.GroceryViewModel;
import app.grocery.Grocery;
import app.ui.UtilsKt;

import app.viewmodel.coroutines.DeleteGroceryCoroutine;
import e.k_2;
import ads.client.bx1;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Holds the edit binding for variant 0 and the outer Dialog for variant 1; onClick casts it
     * according to variant.
     */
    public final Object binding;
    public final MainActivity activity;
    public final Grocery grocery;
    public final Dialog dialog;
    public final int variant;

    public ConfirmClickListener(GroceryEditBindingBase groceryEditBindingBase, MainActivity mainActivity, Grocery grocery, Dialog dialog) {
        this.variant = 0;
        this.binding = groceryEditBindingBase;
        this.activity = mainActivity;
        this.grocery = grocery;
        this.dialog = dialog;
    }

    public ConfirmClickListener(MainActivity mainActivity, Grocery grocery, Dialog confirmDialog, Dialog outerDialog) {
        this.variant = 1;
        this.activity = mainActivity;
        this.grocery = grocery;
        this.dialog = confirmDialog;
        this.binding = outerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GroceryEditBindingBase groceryEditBindingBase = (GroceryEditBindingBase) this.binding;
                MainActivity mainActivity = this.activity;
                Grocery grocery = this.grocery;
                Dialog dialog = this.dialog;
                String quantity = groceryEditBindingBase.inputEdit.getText().toString();
                // An empty entry only shows a toast and leaves the dialog open so the user can
                // correct it.
                if (quantity.length() == 0) {
                    UtilsKt.showShortToast("Quantity cannot be empty", mainActivity);
                    return;
                } else if (grocery.quantity.equals(quantity)) {
                    dialog.dismiss();
                    return;
                } else {
                    // The grocery is changed in place before it reaches updateGrocery, so the view
                    // model receives the new value, e.g. "2" replaced by "3".
                    grocery.setQuantity(quantity);
                    mainActivity.getGroceryViewModel().updateGrocery(grocery);
                    dialog.dismiss();
                    return;
                }
            default:
                MainActivity mainActivity2 = this.activity;
                Grocery removedGrocery = this.grocery;
                Dialog confirmDialog = this.dialog;
                Dialog outerDialog = (Dialog) this.binding;
                GroceryViewModel groceryViewModel = mainActivity2.getGroceryViewModel();
                bx1.o(k_2.b(groceryViewModel), null, 0, new DeleteGroceryCoroutine(groceryViewModel, removedGrocery, null), 3, null);
                UtilsKt.showShortToast(removedGrocery.name + " removed", mainActivity2);
                confirmDialog.dismiss();
                // Also closes the dialog that DeleteGroceryClickListener was given, not just this
                // confirmation.
                outerDialog.dismiss();
                return;
        }
    }
}
