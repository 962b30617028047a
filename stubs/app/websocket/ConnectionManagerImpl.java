// Stand-in for Realtime Database's PersistentConnectionImpl: interrupt and resume by reason.
package app.websocket;

import java.util.HashSet;
import java.util.Set;

public class ConnectionManagerImpl implements ConnectionManager {
    public final Set<String> interruptReasons = new HashSet<>();

    public void interrupt(String reason) {
        interruptReasons.add(reason);
    }

    public void resume(String reason) {
        interruptReasons.remove(reason);
    }
}
