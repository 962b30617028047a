// Stand-in for Hilt's ActivityComponentManager: builds an activity's component from its retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import builders.ActivityBuilder;

public class ActivityComponentManager {
    private final Activity activity;
    private final ActivityRetainedComponentManager retainedComponentManager;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        this.retainedComponentManager = new ActivityRetainedComponentManager(activity);
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // Unlike Hilt, which throws IllegalStateException when the application is not
                    // a Hilt application, this stub checks nothing before building.
                    ActivityComponentBuilderEntryPoint retained = (ActivityComponentBuilderEntryPoint) retainedComponentManager.generatedComponent();
                    component = retained.activityComponentBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }

    // The retained component hands out activity component builders.
    public interface ActivityComponentBuilderEntryPoint {
        ActivityBuilder activityComponentBuilder();
    }
}
