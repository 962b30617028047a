// Stand-in for Hilt's HiltViewModelFactory: creates the app's view models from a new view-model component, others through the delegate.
package factories;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import builders.ViewModelBuilder;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import providers.InstanceProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelBuilder builder;

    public ViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        String name = JvmClassMappingKt.getJavaClass(modelClass).getName();
        if (!keys.contains(name)) {
            return delegate.create(modelClass, extras);
        }
        // Unlike Hilt, which builds the handle from the creation extras' saved state, this stub
        // gives each view model a new empty SavedStateHandle.
        MapSource component = (MapSource) builder.savedStateHandle(new SavedStateHandle()).build();
        InstanceProvider<ViewModel> provider = component.createViewModelMap().get(name);
        return (T) provider.get();
    }

    public interface MapSource {
        Map<String, InstanceProvider<ViewModel>> createViewModelMap();
    }
}
