/*
 * Abstract binding base for a layout built around a RecyclerView. It only forwards the binding
 * component, root view and field count to ViewDataBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for data binding objects.
 */
public abstract class RecyclerViewBindingBase extends ViewDataBinding {
    public RecyclerViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSuggestions) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
