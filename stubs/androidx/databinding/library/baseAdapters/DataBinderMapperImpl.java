// Stand-in for the data binding library's own mapper: it has no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

public class DataBinderMapperImpl extends d_2 {
    @Override
    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
