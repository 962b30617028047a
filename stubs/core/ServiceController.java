// Stand-in for a Play Core controller in its Dagger graph (plain shell).
package core;

import android.content.Context;

public class ServiceController {
    public final Context context;
    public final ServiceState state;
    public final SessionManager sessions;

    public ServiceController(Context context, ServiceState state, SessionManager sessions) {
        this.context = context;
        this.state = state;
        this.sessions = sessions;
    }
}
