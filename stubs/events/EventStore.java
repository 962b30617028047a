// Stand-in for a file-backed store (Crashlytics FileStore-like) as MiscHelper names it (plain shell).
package events;

import java.io.File;

public class EventStore {
    public final File root;

    public EventStore(File root) {
        this.root = root;
    }

    public File fileFor(String name) {
        return new File(root, name);
    }
}
