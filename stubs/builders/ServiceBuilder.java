// Stand-in for Hilt's ServiceComponentBuilder: builds a service component.
package builders;

import android.app.Service;

import components.ComponentMarker;

public interface ServiceBuilder {
    ServiceBuilder service(Service service);

    ComponentMarker build();
}
