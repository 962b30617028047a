/*
 * Adds itself to the AppRegistry's dependencies during construction, after calling ensureActive on
 * the registry. The context, analytics, crashlytics and consent arguments are accepted but not
 * stored.
 */
package app.startup;

import android.content.Context;

import analytics.AnalyticsComponent;
import components.ComponentProvider;
import core.AppRegistry;
import crashlytics.CrashlyticsComponent;
import network.headers.ConsentHeaders;

import java.util.HashMap;

public class ModuleRegistrar {
    public ModuleRegistrar(Context context, AppRegistry registry, ComponentProvider<AnalyticsComponent> analytics, ComponentProvider<CrashlyticsComponent> crashlytics, ConsentHeaders consent) {
        new HashMap<>();
        registry.ensureActive();
        registry.dependencies.add(this);
    }
}
