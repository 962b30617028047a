/*
 * Responds to delete actions in MainActivity in two ways, chosen by constructor. Variant 0 clears
 * a whole group: the basket label removes all added items, any other string deletes that category,
 * and the dialog is closed. Variant 1 does not delete yet. It inflates a confirmation dialog for
 * one grocery and wires its buttons to ConfirmClickListener and DialogDismissClickListener,
 * passing its own dialog along so that a confirmed removal closes both.
 */
package app.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.DeleteConfirmBindingBase;
import com.evteza.activity.MainActivity;
import com.evteza.freeKorea.listNow.R;
import com.evteza.viewmodel.GroceryViewModel;
import app.grocery.Grocery;
import app.ui.UtilsKt;

import app.viewmodel.coroutines.DeleteCategoryCoroutine;
import app.viewmodel.coroutines.RemoveAllAddedCoroutine;
import e.k_2;
import ads.client.bx1;

public final class DeleteGroceryClickListener implements View.OnClickListener {
    /**
     * Holds a String for variant 0 and a Grocery for variant 1; onClick casts by variant.
     */
    public final Object target;
    public final MainActivity activity;
    public final Dialog dialog;
    public final int variant;

    public DeleteGroceryClickListener(String category, MainActivity mainActivity, Dialog dialog) {
        this.variant = 0;
        this.target = category;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    public DeleteGroceryClickListener(MainActivity mainActivity, Grocery grocery, Dialog dialog) {
        this.variant = 1;
        this.activity = mainActivity;
        this.target = grocery;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String logMessage;
        switch (this.variant) {
            case 0:
                String category = (String) this.target;
                MainActivity mainActivity = this.activity;
                Dialog dialog = this.dialog;
                // Only this exact literal, including its trailing space, selects the
                // remove-all-added path; every other string is treated as a category name.
                if (category.equals("MY_BASKET ")) {
                    GroceryViewModel groceryViewModel = mainActivity.getGroceryViewModel();
                    bx1.o(k_2.b(groceryViewModel), null, 0, new RemoveAllAddedCoroutine(groceryViewModel, null), 3, null);
                    logMessage = "remove added " + category;
                } else {
                    GroceryViewModel groceryViewModel2 = mainActivity.getGroceryViewModel();
                    bx1.o(k_2.b(groceryViewModel2), null, 0, new DeleteCategoryCoroutine(groceryViewModel2, category, null), 3, null);
                    logMessage = "remove " + category;
                }
                UtilsKt.log(logMessage);
                dialog.dismiss();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Grocery grocery = (Grocery) this.target;
                Dialog outerDialog = this.dialog;
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(mainActivity2), R.layout.item_delete_dialog, null, false);
                DeleteConfirmBindingBase deleteConfirmBindingBase = (DeleteConfirmBindingBase) inflated;
                ImageView imageView = deleteConfirmBindingBase.deleteIcon;
                // The icon is hidden for groceries in the OTHERS category and shown for every
                // other category; loadImage still runs for all of them.
                UtilsKt.setVisible(imageView, !grocery.category.equals("OTHERS"));
                String image = grocery.image;
                ImageView imageView2 = deleteConfirmBindingBase.deleteIcon;
                UtilsKt.loadImage(mainActivity2, image, imageView2);
                // The grocery name fills the format argument of the remove_item string resource.
                deleteConfirmBindingBase.alertMessage.setText(mainActivity2.getString(R.string.remove_item, new Object[]{grocery.name}));
                // A new Dialog is created on each click, so the confirmation sits on top of the
                // dialog passed in, which stays open until the removal is confirmed.
                Dialog confirmDialog = new Dialog(mainActivity2);
                confirmDialog.setContentView(deleteConfirmBindingBase.getRoot());
                confirmDialog.show();
                // Yes gets both dialogs so ConfirmClickListener variant 1 can close them together;
                // No uses DialogDismissClickListener to close only the confirmation.
                deleteConfirmBindingBase.yesButton.setOnClickListener(new ConfirmClickListener(mainActivity2, grocery, confirmDialog, outerDialog));
                deleteConfirmBindingBase.noButton.setOnClickListener(new DialogDismissClickListener(confirmDialog, 1));
                return;
        }
    }
}
