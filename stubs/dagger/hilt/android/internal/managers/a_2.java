// Stand-in for Hilt's ActivityComponentManager entry point holder: the retained component hands out activity component builders.
package dagger.hilt.android.internal.managers;

import builders.ActivityBuilder;

public class a_2 {
    public interface a_3 {
        ActivityBuilder a();
    }
}
