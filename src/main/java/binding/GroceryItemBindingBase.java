/*
 * Base class for the binding of a grocery list row. It passes the binding component, root and
 * local field count to ViewDataBinding and keeps eight views, supplied by a subclass, as final
 * fields. It declares no binding variables and no binding logic of its own.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a grocery list item; nothing is bound.
 */
public abstract class GroceryItemBindingBase extends ViewDataBinding {
    public final AppCompatImageButton ivAdded;
    public final ImageView ivGrocery;
    public final ImageView ivGroceryOthers;
    public final TextView tvFirstLetter;
    public final TextView tvName;
    public final TextView tvNameOthers;
    public final TextView tvQuantity;
    public final View viewStrike;

    public GroceryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton ivAdded, ImageView ivGrocery, ImageView ivGroceryOthers
        , TextView tvFirstLetter, TextView tvName, TextView tvNameOthers
        , TextView tvQuantity, View viewStrike) {
        // The superclass is constructed first; the views are stored afterwards, in the order the
        // constructor receives them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdded = ivAdded;
        this.ivGrocery = ivGrocery;
        this.ivGroceryOthers = ivGroceryOthers;
        this.tvFirstLetter = tvFirstLetter;
        this.tvName = tvName;
        this.tvNameOthers = tvNameOthers;
        this.tvQuantity = tvQuantity;
        this.viewStrike = viewStrike;
    }
}
