/*
 * Abstract binding base for the language list layout. It keeps the RecyclerView as rvLanguages for
 * callers and forwards the rest to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for data binding objects.
 */
public abstract class RvLangBindingBase extends ViewDataBinding {
    // views
    public final RecyclerView rvLanguages;

    public RvLangBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView rvLanguages, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLanguages = rvLanguages;
    }
}
