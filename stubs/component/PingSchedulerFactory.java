// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class PingSchedulerFactory implements ValueSource {
    public final Object[] args;

    public PingSchedulerFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
