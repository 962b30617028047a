/*
 * Base for SelectGroceryActivity that wires up injection. The constructor registers a listener
 * that runs once a context is available and injects through the lazily built component. View
 * models get the super factory wrapped by ViewModelFactories.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import compat.BaseCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hilt.ComponentOwner;
import vmfactory.ViewModelFactories;

public abstract class InjectableSelectGroceryActivity extends BaseCompatActivity implements ComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * SelectGroceryInjectionListener sets this so that inject runs only on the first context
     * callback.
     */
    public boolean injected = false;

    public InjectableSelectGroceryActivity() {
        addContextAvailableListener(new SelectGroceryInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read avoids locking after the first call, and the
        // inner check keeps concurrent callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
