// Stand-in for Hilt's ServiceComponentManager: builds a service's component from the application component.
package dagger.hilt.android.internal.managers;

import android.app.Service;

import builders.ServiceBuilder;
import builders.ViewBuilder;

import components.ComponentHolder;

public final class f_2 {
    private final Service service;
    private Object component;

    public f_2(Service service) {
        this.service = service;
    }

    public Object generatedComponent() {
        if (component == null) {
            a_2 entryPoint = (a_2) ((ComponentHolder) service.getApplication()).generatedComponent();
            component = entryPoint.b().service(service).build();
        }
        return component;
    }

    public interface a_2 {
        ServiceBuilder b();

        ViewBuilder c();
    }
}
