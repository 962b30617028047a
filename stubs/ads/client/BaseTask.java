// Stand-in for a Mobile Ads SDK signal task: holds its scheduler, listener and the reflective method it calls.
package ads.client;

import java.lang.reflect.Method;

public abstract class BaseTask {
    public final TaskScheduler scheduler;
    public final String className;
    public final String methodName;
    public final TaskListener listener;
    public final int index;
    public final int kind;
    public Method method;
    public MessageBuilder builder;

    public BaseTask(TaskScheduler scheduler, String className, String methodName, TaskListener listener, int index, int kind) {
        this.scheduler = scheduler;
        this.className = className;
        this.methodName = methodName;
        this.listener = listener;
        this.index = index;
        this.kind = kind;
    }

    public abstract void updateAttestation();
}
