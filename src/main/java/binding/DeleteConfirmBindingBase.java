/*
 * Holds the four views of the delete confirmation layout in final fields. They are set once in the
 * constructor after ViewDataBinding receives the binding component, root view and observable slot
 * count.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteConfirmBindingBase extends ViewDataBinding {
    public final ImageView deleteIcon;
    public final TextView alertMessage;
    public final Button noButton;
    public final Button yesButton;

    public DeleteConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteIcon, TextView alertMessage, Button noButton
        , Button yesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.alertMessage = alertMessage;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }
}
