// Stand-in for Hilt's ActivityRetainedComponentManager: keeps the activity-retained component in a view model of the activity.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import builders.ActivityRetainedBuilder;

import components.ComponentHolder;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import lifecycle.RetainedLifecycle;

public final class c_2 {
    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public c_2(Activity activity) {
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
                            a_2 entryPoint = (a_2) ((ComponentHolder) activity.getApplication()).generatedComponent();
                            return (T) new b_2(entryPoint.a().build());
                        }
                    };
                    ViewModelProvider provider = ViewModelProvider.create((ViewModelStoreOwner) activity, factory, CreationExtras.Empty.INSTANCE);
                    component = provider.get(JvmClassMappingKt.getKotlinClass(b_2.class)).component;
                }
            }
        }
        return component;
    }

    public interface a_2 {
        ActivityRetainedBuilder a();
    }

    public static final class b_2 extends ViewModel {
        public final Object component;

        public b_2(Object component) {
            this.component = component;
        }
    }

    public interface c_3 {
        RetainedLifecycle b();
    }

    public static final class d_2 implements RetainedLifecycle {
    }
}
