// Stand-in for Hilt's DefaultViewModelFactories: an activity's default factory is the Hilt view-model factory of its component.
package factories;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import builders.ViewModelBuilder;

import components.ComponentHolder;

import java.util.Set;

public final class ViewModelFactories {
    public static ViewModelProvider.Factory activityFactory(Activity activity, ViewModelProvider.Factory delegate) {
        FactorySource source = (FactorySource) ((ComponentHolder) activity).generatedComponent();
        return source.getFactoryParams().fromActivity(activity, delegate);
    }

    public interface FactorySource {
        FactoryParams getFactoryParams();
    }

    public static final class FactoryParams {
        public final Application application;
        public final Set<String> keys;
        public final ViewModelBuilder builder;

        public FactoryParams(Application application, Set<String> keys, ViewModelBuilder builder) {
            this.application = application;
            this.keys = keys;
            this.builder = builder;
        }

        public ViewModelProvider.Factory fromActivity(Activity activity, ViewModelProvider.Factory delegate) {
            // Hilt rejects a null delegate here; this stub passes it on unchecked.
            return new ViewModelFactory(keys, delegate, builder);
        }
    }
}
