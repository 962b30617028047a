// Stand-in for Crashlytics' utilities: the executor of task continuations.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReportUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
