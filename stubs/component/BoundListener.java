// Stand-in for a Mobile Ads SDK listener type.
package component;

public class BoundListener<T> {
    public final Object[] args;

    public BoundListener(Object... args) {
        this.args = args;
    }
}
