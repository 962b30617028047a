/*
 * Holds the views of the quantity update layout in final fields: a save button, a checkbox, a
 * quantity input, a delete icon and a quantity text. The constructor stores them after
 * ViewDataBinding receives the binding component, root view and observable slot count. Callers
 * reach the views only through these fields.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdateQuantityBindingBase extends ViewDataBinding {
    public final Button saveButton;
    public final CheckBox dontAskCheckBox;
    public final EditText quantityEdit;
    public final ImageView deleteIcon;
    public final TextView itemQuantityText;

    public UpdateQuantityBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton, CheckBox dontAskCheckBox, EditText quantityEdit
        , ImageView deleteIcon, TextView itemQuantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.dontAskCheckBox = dontAskCheckBox;
        this.quantityEdit = quantityEdit;
        this.deleteIcon = deleteIcon;
        this.itemQuantityText = itemQuantityText;
    }
}
