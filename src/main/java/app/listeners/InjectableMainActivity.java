/*
 * Base for MainActivity that wires up injection. The constructor registers a listener that runs
 * once a context is available and injects through generatedComponent. View models get the super
 * factory wrapped by ViewModelFactories.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import compat.BaseCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hilt.ComponentOwner;
import vmfactory.ViewModelFactories;

public abstract class InjectableMainActivity extends BaseCompatActivity implements ComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * MainActivityInjectionListener sets this so that injection happens only on the first context
     * callback.
     */
    public boolean injected = false;

    public InjectableMainActivity() {
        addContextAvailableListener(new MainActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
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
