// Stand-in for a Firebase app registry: its dependencies, after it is made active.
package core;

import java.util.ArrayList;
import java.util.List;

public class AppRegistry {
    public final List<Object> dependencies = new ArrayList<>();
    public boolean active;

    public void ensureActive() {
        active = true;
    }
}
