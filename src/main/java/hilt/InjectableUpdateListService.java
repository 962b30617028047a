/*
 * Lazily builds the service's Hilt component and uses it to inject the UpdateListService subclass
 * once, before the Firebase messaging service's own onCreate runs.
 */
package hilt;

import com.evteza.notification.UpdateListService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import injection.UpdateListServiceInjector;

/**
 * Owner of the service component; injects UpdateListService once, before its onCreate body runs.
 */
public abstract class InjectableUpdateListService extends FirebaseMessagingService implements ComponentOwner {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock keeps two threads from building two.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate call from injecting a second time.
        if (!this.injected) {
            this.injected = true;
            ((UpdateListServiceInjector) generatedComponent()).injectUpdateListService((UpdateListService) this);
        }
        super.onCreate();
    }
}
