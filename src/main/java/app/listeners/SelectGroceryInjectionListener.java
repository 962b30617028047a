/*
 * Injects SelectGroceryActivity the first time its context becomes available. It uses the
 * activity's lazily built component, cast to SelectGroceryInjector.
 */
package app.listeners;

import android.content.Context;

import com.evteza.activity.SelectGroceryActivity;

import activitycontext.ContextAvailableListener;

public class SelectGroceryInjectionListener implements ContextAvailableListener {
    public final InjectableSelectGroceryActivity activity;

    public SelectGroceryInjectionListener(InjectableSelectGroceryActivity injectableSelectGroceryActivity) {
        this.activity = injectableSelectGroceryActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableSelectGroceryActivity injectableSelectGroceryActivity = this.activity;
        // The flag is set before inject, so later context callbacks skip injection. The activity
        // cast throws for any other subclass of InjectableSelectGroceryActivity.
        if (!injectableSelectGroceryActivity.injected) {
            injectableSelectGroceryActivity.injected = true;
            ((SelectGroceryInjector) injectableSelectGroceryActivity.generatedComponent()).inject((SelectGroceryActivity) injectableSelectGroceryActivity);
        }
    }
}
