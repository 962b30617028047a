// Stand-in for Hilt's ActivityComponentBuilder: builds an activity component.
package builders;

import android.app.Activity;

import components.ComponentMarker;

public interface ActivityBuilder {
    ActivityBuilder activity(Activity activity);

    ComponentMarker build();
}
