// Stand-in for Play Core's remote task: runs execute() for its task source.
package internal;

import tasks.TaskCompletion;

public abstract class RemoteTask implements Runnable {
    public final TaskCompletion source;

    public RemoteTask(TaskCompletion source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
