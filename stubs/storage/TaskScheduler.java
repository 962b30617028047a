// Stand-in for Firebase Storage's StorageTaskScheduler: storage work runs as posts to the main looper.
package storage;

import java.util.concurrent.Executor;

import tasks.TaskThreads;

public class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
    public static final Executor executor = TaskThreads.MAIN_THREAD;
}
