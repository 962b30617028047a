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

/**
 * Handles two delete flows chosen by constructor: variant 0 deletes a category named by a string,
 * variant 1 opens a confirm dialog for one grocery item.
 */
public final class DeleteGroceryClickListener implements View.OnClickListener {
    /**
     * Holds a String for variant 0 and a Grocery for variant 1; onClick casts by variant.
     */
    public final Object target;
    public final MainActivity activity;
    public final Dialog dialog;
    public final int variant;

    public DeleteGroceryClickListener(String str, MainActivity mainActivity, Dialog dialog2) {
        this.variant = 0;
        this.target = str;
        this.activity = mainActivity;
        this.dialog = dialog2;
    }

    public DeleteGroceryClickListener(MainActivity mainActivity, Grocery groceryItem2, Dialog dialog2) {
        this.variant = 1;
        this.activity = mainActivity;
        this.target = groceryItem2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.variant) {
            case 0:
                String str2 = (String) this.target;
                MainActivity mainActivity = this.activity;
                Dialog dialog2 = this.dialog;
                // The basket key has a trailing space and must match exactly; it clears the added
                // items instead of deleting a category.
                if (str2.equals("MY_BASKET ")) {
                    GroceryViewModel groceryViewModel = mainActivity.getGroceryViewModel();
                    // Work is launched on the view model's scope, so the dialog is dismissed
                    // without waiting for the delete to finish.
                    bx1.o(k_2.b(groceryViewModel), null, 0, new RemoveAllAddedCoroutine(groceryViewModel, null), 3, null);
                    str = "remove added " + str2;
                } else {
                    GroceryViewModel groceryViewModel2 = mainActivity.getGroceryViewModel();
                    bx1.o(k_2.b(groceryViewModel2), null, 0, new DeleteCategoryCoroutine(groceryViewModel2, str2, null), 3, null);
                    str = "remove " + str2;
                }
                UtilsKt.log(str);
                dialog2.dismiss();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Grocery groceryItem2 = (Grocery) this.target;
                Dialog dialog3 = this.dialog;
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(mainActivity2), R.layout.item_delete_dialog, null, false);
                DeleteConfirmBindingBase deleteConfirmBindingBase = (DeleteConfirmBindingBase) inflated;
                ImageView imageView = deleteConfirmBindingBase.deleteIcon;
                // Items in the OTHERS category show no icon.
                UtilsKt.setVisible(imageView, !groceryItem2.category.equals("OTHERS"));
                String str3 = groceryItem2.image;
                ImageView imageView2 = deleteConfirmBindingBase.deleteIcon;
                UtilsKt.loadImage(mainActivity2, str3, imageView2);
                deleteConfirmBindingBase.alertMessage.setText(mainActivity2.getString(R.string.remove_item, new Object[]{groceryItem2.name}));
                Dialog dialog4 = new Dialog(mainActivity2);
                dialog4.setContentView(deleteConfirmBindingBase.getRoot());
                dialog4.show();
                // The confirm button gets both dialogs so the confirm dialog and the outer dialog
                // close together.
                deleteConfirmBindingBase.yesButton.setOnClickListener(new ConfirmClickListener(mainActivity2, groceryItem2, dialog4, dialog3));
                deleteConfirmBindingBase.noButton.setOnClickListener(new DialogDismissClickListener(dialog4, 1));
                return;
        }
    }
}
