// Stand-in for Crashlytics' FileStore: a file by name under its folder.
package core;

import java.io.File;

public class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File fileFor(String name) {
        return new File(root, name);
    }
}
