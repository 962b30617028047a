/*
 * Holds the icon, name text and quantity text of a grocery row in final fields. The subclass
 * constructor passes them in after ViewDataBinding receives the binding component, root view and
 * observable slot count.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GroceryRowBindingBase extends ViewDataBinding {
    public final ImageView groceryIcon;
    public final TextView nameText;
    public final TextView quantityText;

    public GroceryRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView groceryIcon, TextView nameText, TextView quantityText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groceryIcon = groceryIcon;
        this.nameText = nameText;
        this.quantityText = quantityText;
    }
}
