// Stand-in for Hilt's ActivityRetainedComponentManager: keeps the activity-retained component in a view model of the activity.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import builders.ActivityRetainedBuilder;

import components.ComponentHolder;

import dagger.hilt.android.ActivityRetainedLifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ActivityRetainedComponentManager {
    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityRetainedComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                            ActivityRetainedComponentBuilderEntryPoint entryPoint = (ActivityRetainedComponentBuilderEntryPoint) ((ComponentHolder) activity.getApplication()).generatedComponent();
                            return (T) new ActivityRetainedComponentViewModel(entryPoint.retainedComponentBuilder().build());
                        }
                    };
                    ViewModelProvider provider = ViewModelProvider.create((ViewModelStoreOwner) activity, factory, CreationExtras.Empty.INSTANCE);
                    component = provider.get(JvmClassMappingKt.getKotlinClass(ActivityRetainedComponentViewModel.class)).component;
                }
            }
        }
        return component;
    }

    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedBuilder retainedComponentBuilder();
    }

    /**
     * Unlike Hilt, whose view model dispatches the retained lifecycle's cleared callbacks in
     * onCleared, this stub's view model overrides nothing, so none run.
     */
    public static final class ActivityRetainedComponentViewModel extends ViewModel {
        public final Object component;

        public ActivityRetainedComponentViewModel(Object component) {
            this.component = component;
        }
    }

    public interface ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    /**
     * Empty here; Hilt's lifecycle keeps on-cleared listeners and calls them when cleared.
     */
    public static final class Lifecycle implements ActivityRetainedLifecycle {
    }
}
