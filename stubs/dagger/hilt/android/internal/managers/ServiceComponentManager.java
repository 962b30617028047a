// Stand-in for Hilt's ServiceComponentManager: builds a service's component from the application component.
package dagger.hilt.android.internal.managers;

import android.app.Service;

import builders.ServiceBuilder;
import builders.ViewBuilder;

import components.ComponentHolder;

public final class ServiceComponentManager {
    private final Service service;
    private Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public Object generatedComponent() {
        if (component == null) {
            // Hilt throws IllegalStateException here when the application holds no component; this
            // stub's cast fails instead.
            ServiceComponentBuilderEntryPoint entryPoint = (ServiceComponentBuilderEntryPoint) ((ComponentHolder) service.getApplication()).generatedComponent();
            component = entryPoint.serviceComponentBuilder().service(service).build();
        }
        return component;
    }

    public interface ServiceComponentBuilderEntryPoint {
        ServiceBuilder serviceComponentBuilder();

        ViewBuilder viewComponentBuilder();
    }
}
