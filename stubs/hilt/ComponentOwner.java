// Stand-in for Hilt's GeneratedComponentManagerHolder: an Android class that owns its component manager.
package hilt;

import components.ComponentHolder;

public interface ComponentOwner extends ComponentHolder {
}
