/*
 * Groups the interfaces the retained component implements: retained scope, plus entry points for
 * the activity component builder and the retained lifecycle.
 */
package hilt;

import components.ComponentMarker;

import scopes.RetainedScope;

public abstract class BaseService implements RetainedScope, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, ComponentMarker {
}
