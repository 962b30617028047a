package hilt;

import android.app.Application;

import com.evteza.ListNowApp;

import components.ComponentHolder;

import di.AppModule;

import modules.ContextModule;

public abstract class GeneratedApplication extends Application implements ComponentHolder {

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
            return new ApplicationComponent(new AppModule(), new ContextModule(GeneratedApplication.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.f();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.componentManager.f()).inject((ListNowApp) this);
        super.onCreate();
    }
}
