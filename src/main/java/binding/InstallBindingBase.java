/*
 * Holds the install layout's button, image and two text views, plus the GroceryItem whose values
 * are shown. The subclass constructor supplies the views after ViewDataBinding receives the
 * binding component, root view and slot count. The subclass's setItem fills mItem and requests a
 * rebind that copies its values into the texts.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.grocery.GroceryItem;

public abstract class InstallBindingBase extends ViewDataBinding {
    public final Button installButton;
    public final ImageView groceryImage;
    public final TextView nameText;
    public final TextView letterText;

    /**
     * Read on each rebind. While it is null, both text views are set to null.
     */
    public GroceryItem mItem;

    public InstallBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button installButton, ImageView groceryImage, TextView nameText
        , TextView letterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installButton = installButton;
        this.groceryImage = groceryImage;
        this.nameText = nameText;
        this.letterText = letterText;
    }

    public abstract void setItem(GroceryItem item);
}
