// Stand-in for Hilt's ActivityComponentManager: builds an activity's component from its retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class ActivityComponentManager {
    private final Activity activity;
    private final c_2 retainedComponentManager;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        this.retainedComponentManager = new c_2(activity);
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    a_2.a_3 retained = (a_2.a_3) retainedComponentManager.generatedComponent();
                    component = retained.a().activity(activity).build();
                }
            }
        }
        return component;
    }
}
