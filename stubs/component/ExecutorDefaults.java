// Stand-in for a Mobile Ads SDK internal type.
package component;

public class ExecutorDefaults extends ExecutorDefaultProvider {
    public static ExecutorDefaults INSTANCE = new ExecutorDefaults();
}
