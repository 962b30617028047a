/*
 * Application base that owns the root dependency component. Its manager builds an
 * ApplicationComponent from a new AppModule and a ContextModule over this application, and
 * onCreate injects the app through it.
 */
package hilt;

import android.app.Application;

import com.evteza.ListNowApp;

import components.ComponentHolder;

import di.AppModule;

import modules.ContextModule;

public abstract class GeneratedApplication extends Application implements ComponentHolder {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new ApplicationComponent(new AppModule(), new ContextModule(GeneratedApplication.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate(); the cast requires the runtime instance to be a
     * ListNowApp, or it throws ClassCastException.
     */
    @Override
    public void onCreate() {
        ((AppInjector) this.componentManager.generatedComponent()).inject((ListNowApp) this);
        super.onCreate();
    }
}
