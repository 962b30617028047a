/*
 * Holds the icon and name text views of a grocery name row in final fields. The subclass supplies
 * them after ViewDataBinding receives the binding component, root view and slot count.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GroceryNameBindingBase extends ViewDataBinding {
    public final ImageView groceryIcon;
    public final TextView nameText;

    public GroceryNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView groceryIcon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groceryIcon = groceryIcon;
        this.nameText = nameText;
    }
}
