// Stand-in for a Mobile Ads SDK internal type.
package component;

public class FormatPresenter {
    public final Object[] args;

    public FormatPresenter(Object... args) {
        this.args = args;
    }
}
