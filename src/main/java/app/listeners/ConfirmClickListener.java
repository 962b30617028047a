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

/**
 * Confirms either a quantity edit (variant 0) or an item removal (variant 1).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Holds the edit binding for variant 0 and the outer dialog for variant 1.
     */
    public final Object binding;
    public final MainActivity activity;
    public final Grocery grocery;
    public final Dialog dialog;
    public final int variant;

    public ConfirmClickListener(GroceryEditBindingBase groceryEditBindingBase, MainActivity mainActivity, Grocery groceryItem2, Dialog dialog2) {
        this.variant = 0;
        this.binding = groceryEditBindingBase;
        this.activity = mainActivity;
        this.grocery = groceryItem2;
        this.dialog = dialog2;
    }

    public ConfirmClickListener(MainActivity mainActivity, Grocery groceryItem2, Dialog dialog2, Dialog dialog3) {
        this.variant = 1;
        this.activity = mainActivity;
        this.grocery = groceryItem2;
        this.dialog = dialog2;
        this.binding = dialog3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GroceryEditBindingBase groceryEditBindingBase = (GroceryEditBindingBase) this.binding;
                MainActivity mainActivity = this.activity;
                Grocery groceryItem2 = this.grocery;
                Dialog dialog2 = this.dialog;
                String obj = groceryEditBindingBase.inputEdit.getText().toString();
                // An empty quantity is rejected and the dialog stays open for correction.
                if (obj.length() == 0) {
                    UtilsKt.showShortToast("Quantity cannot be empty", mainActivity);
                    return;
                } else if (groceryItem2.quantity.equals(obj)) {
                    dialog2.dismiss();
                    return;
                } else {
                    groceryItem2.setQuantity(obj);
                    mainActivity.getGroceryViewModel().updateGrocery(groceryItem2);
                    dialog2.dismiss();
                    return;
                }
            default:
                MainActivity mainActivity2 = this.activity;
                Grocery groceryItem22 = this.grocery;
                Dialog dialog3 = this.dialog;
                Dialog dialog4 = (Dialog) this.binding;
                GroceryViewModel groceryViewModel = mainActivity2.getGroceryViewModel();
                // Deletion runs asynchronously; the toast and dismissals do not wait for it.
                bx1.o(k_2.b(groceryViewModel), null, 0, new DeleteGroceryCoroutine(groceryViewModel, groceryItem22, null), 3, null);
                UtilsKt.showShortToast(groceryItem22.name + " removed", mainActivity2);
                dialog3.dismiss();
                dialog4.dismiss();
                return;
        }
    }
}
