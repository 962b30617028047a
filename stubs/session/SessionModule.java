// Stand-in for a Mobile Ads SDK Dagger module.
package session;

public class SessionModule {
    public final Object[] args;

    public SessionModule(Object... args) {
        this.args = args;
    }
}
