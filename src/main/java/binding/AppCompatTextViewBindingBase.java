/*
 * Abstract data binding base for a layout built around one AppCompatTextView. It forwards the
 * binding component, root view and observed field count to ViewDataBinding.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for data binding objects.
 */
public abstract class AppCompatTextViewBindingBase extends ViewDataBinding {

    public AppCompatTextViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
