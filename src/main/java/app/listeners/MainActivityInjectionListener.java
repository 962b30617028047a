/*
 * Injects MainActivity once its context becomes available. It casts the activity's generated
 * component to ActivityBinder and passes the activity to bindActivity.
 */
package app.listeners;

import android.content.Context;

import com.evteza.activity.MainActivity;

import activitycontext.ContextAvailableListener;

public class MainActivityInjectionListener implements ContextAvailableListener {
    public final InjectableMainActivity activity;

    public MainActivityInjectionListener(InjectableMainActivity injectableMainActivity) {
        this.activity = injectableMainActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableMainActivity injectableMainActivity = this.activity;
        // The flag is set before binding, so a repeated context callback does nothing. The cast to
        // MainActivity throws for any other subclass of InjectableMainActivity.
        if (!injectableMainActivity.injected) {
            injectableMainActivity.injected = true;
            ((ActivityBinder) injectableMainActivity.generatedComponent()).bindActivity((MainActivity) injectableMainActivity);
        }
    }
}
