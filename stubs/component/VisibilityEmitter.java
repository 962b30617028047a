// Stand-in for a Mobile Ads SDK event emitter over a listener set.
package component;

public class VisibilityEmitter {
    public final Object[] args;

    public VisibilityEmitter(Object... args) {
        this.args = args;
    }
}
