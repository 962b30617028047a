// Stand-in for a Crashlytics report queued to Datatransport: its id and file.
package reports;

import java.io.File;

public class QueuedReport {
    public final String id;
    public final File file;

    public QueuedReport(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
