// Stand-in for a Mobile Ads SDK internal type.
package component;

public class BasicAdBundle {
    public final Object[] args;

    public BasicAdBundle(Object... args) {
        this.args = args;
    }
}
