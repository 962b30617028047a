// Stand-in for a Mobile Ads SDK internal type.
package component;

public class ExecutorPool {
    public static BoundExecutor PRIMARY;
    public static BoundExecutor SECONDARY;
}
