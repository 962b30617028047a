/*
 * Groups the interfaces ApplicationComponent implements: app injection plus entry points for
 * building retained and service components.
 */
package hilt;

import components.ComponentMarker;

public abstract class GeneratedComponentBase implements AppInjector, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, ComponentMarker {
}
