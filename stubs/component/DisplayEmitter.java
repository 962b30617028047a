// Stand-in for a Mobile Ads SDK event emitter over a listener set.
package component;

public class DisplayEmitter {
    public final Object[] args;

    public DisplayEmitter(Object... args) {
        this.args = args;
    }
}
