// Stand-in for AndroidX ComponentActivity: lifecycle, view model store, context-available listeners and activity results on android.app.Activity.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

import activitycontext.ContextAvailableListener;
import app.contract.ResultContract;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final List<ContextAvailableListener> contextAvailableListeners = new ArrayList<>();
    private final SparseArray<PendingResult<?>> pendingResults = new SparseArray<>();
    private Context availableContext;
    private int nextRequestCode = 0x10000;

    public ComponentActivity() {
        // The lifecycle follows the activity's own callbacks: up after each step, down before it.
        registerActivityLifecycleCallbacks(new LifecycleDispatcher());
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * A fresh NewInstanceFactory on each call in this stub, unlike AndroidX, which gives a
     * SavedStateViewModelFactory that can also build view models taking an Application or a
     * SavedStateHandle.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    public final void addContextAvailableListener(ContextAvailableListener listener) {
        if (availableContext != null) {
            listener.onContextAvailable(availableContext);
        }
        contextAvailableListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        availableContext = this;
        for (ContextAvailableListener listener : new ArrayList<>(contextAvailableListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * No lifecycle check here, unlike AndroidX, which throws IllegalStateException if this is
     * called once the activity is started; request codes count up from 0x10000 and are not saved
     * and restored with the activity, unlike AndroidX's result registry.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, new PendingResult<>(contract, callback));
        return new ActivityResultLauncher<>(this, requestCode, contract);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PendingResult<?> pending = pendingResults.get(requestCode);
        if (pending != null) {
            pending.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private static final class PendingResult<O> {
        final ResultContract<?, O> contract;
        final ActivityResultCallback<? super O> callback;

        PendingResult(ResultContract<?, O> contract, ActivityResultCallback<? super O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    private final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            if (!isChangingConfigurations()) {
                viewModelStore.clear();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
