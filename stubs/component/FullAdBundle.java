// Stand-in for a Mobile Ads SDK internal type.
package component;

public class FullAdBundle {
    public final Object[] args;

    public FullAdBundle(Object... args) {
        this.args = args;
    }
}
