// Stand-in for a Mobile Ads SDK Dagger module.
package client;

public class ClientModule {
    public final Object[] args;

    public ClientModule(Object... args) {
        this.args = args;
    }
}
