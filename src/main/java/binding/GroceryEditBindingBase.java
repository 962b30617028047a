/*
 * Holds the six views of a grocery edit layout in final fields: two buttons, a text input, an icon
 * and two text views. The constructor hands the binding component, root view and observable slot
 * count to ViewDataBinding before storing the views. Nothing is bound here, and callers reach the
 * views only through these fields.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GroceryEditBindingBase extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText inputEdit;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView messageText;

    public GroceryEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button confirmButton, EditText inputEdit
        , ImageView iconView, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
