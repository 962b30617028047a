// Stand-in for AndroidX data binding's DataBinderMapper: maps a layout id to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    // for one root view
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    // for several root views
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
