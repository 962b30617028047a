// Stand-in for a Play Core session manager in its Dagger graph (plain shell).
package core;

import util.UpdateSettings;

public class SessionManager {
    public final ServiceRegistry registry;
    public final SessionState state;
    public final UpdateSettings settings;

    public SessionManager(ServiceRegistry registry, SessionState state, UpdateSettings settings) {
        this.registry = registry;
        this.state = state;
        this.settings = settings;
    }
}
