// Stand-in for Hilt's ActivityRetainedComponentBuilder: builds an activity-retained component.
package builders;

import components.ComponentMarker;

public interface ActivityRetainedBuilder {
    ComponentMarker build();
}
