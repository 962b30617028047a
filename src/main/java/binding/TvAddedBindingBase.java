/*
 * Abstract binding base that keeps the added-item TextView as tvAdded for the subclass and its
 * callers, and forwards the rest to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for data binding objects.
 */
public abstract class TvAddedBindingBase extends ViewDataBinding {
    // views
    public final TextView tvAdded;

    public TvAddedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView tvAdded) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdded = tvAdded;
    }

}
