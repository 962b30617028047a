/*
 * Holds the two image views and two text views of the grocery add row in final fields. The
 * subclass constructor supplies them after ViewDataBinding receives the binding component, root
 * view and observable slot count.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GroceryAddBindingBase extends ViewDataBinding {
    public final ImageView addIcon;
    public final ImageView groceryIcon;
    public final TextView nameText;
    public final TextView quantityText;

    public GroceryAddBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addIcon, ImageView groceryIcon, TextView nameText
        , TextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.groceryIcon = groceryIcon;
        this.nameText = nameText;
        this.quantityText = quantityText;
    }
}
