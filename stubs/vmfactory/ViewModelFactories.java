// Stand-in for Hilt's DefaultViewModelFactories (second name): hands on to factories.ViewModelFactories.
package vmfactory;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    public static ViewModelProvider.Factory activityFactory(Activity activity, ViewModelProvider.Factory delegate) {
        return factories.ViewModelFactories.activityFactory(activity, delegate);
    }
}
