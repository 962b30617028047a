/*
 * Holds the view references of the add-item screen and the grocery view model that a data binding
 * uses. A subclass passes the views found in the inflated layout to the constructor. The
 * constructor first hands the binding component, root view and observable slot count to
 * ViewDataBinding, then stores the views in final fields. The subclass also implements
 * setViewModel, which fills the viewModel field and asks for a rebind, so views and model meet
 * only through that subclass.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.viewmodel.GroceryViewModel;

public abstract class AddItemBindingBase extends ViewDataBinding {
    public final ImageView addButton;
    public final AppCompatImageButton cancelButton;
    public final EditText quantityEdit;
    public final EditText nameEdit;
    public final ImageView addedGroceryIcon;
    public final ImageView clearTextButton;
    public final ImageView speakButton;
    public final LinearLayout unknownItemLayout;
    public final RecyclerView suggestionList;
    public final TextView firstLetterView;
    public final TextView nameLabel;

    /**
     * Stays null until a setter assigns it. While it is null, the subclass's click and text
     * callbacks do nothing and rebinding writes null text.
     */
    public GroceryViewModel viewModel;

    public AddItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addButton, AppCompatImageButton cancelButton, ConstraintLayout quantityItem
        , EditText quantityEdit, EditText nameEdit, ImageView addedGroceryIcon, ImageView clearTextButton
        , ImageView speakButton, LinearLayout unknownItemLayout, RecyclerView suggestionList
        , TextView firstLetterView, TextView nameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.quantityEdit = quantityEdit;
        this.nameEdit = nameEdit;
        this.addedGroceryIcon = addedGroceryIcon;
        this.clearTextButton = clearTextButton;
        this.speakButton = speakButton;
        this.unknownItemLayout = unknownItemLayout;
        this.suggestionList = suggestionList;
        this.firstLetterView = firstLetterView;
        this.nameLabel = nameLabel;
    }

    public abstract void setViewModel(GroceryViewModel viewModel);
}
