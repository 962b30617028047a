// Stand-in for a Mobile Ads SDK internal type.
package component;

public class EventCoordinator {
    public final Object[] args;

    public EventCoordinator(Object... args) {
        this.args = args;
    }
}
