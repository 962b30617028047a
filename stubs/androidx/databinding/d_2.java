// Stand-in for AndroidX data binding's DataBinderMapper: maps a layout id to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class d_2 {
    // collectDependencies
    public List<d_2> a() {
        return Collections.emptyList();
    }

    // getDataBinder for one root view
    public abstract ViewDataBinding b(DataBindingComponent component, View view, int layoutId);

    // getDataBinder for several root views
    public abstract ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId);
}
