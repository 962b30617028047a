// Stand-in for Dagger's DoubleCheck.lazy as Play Core bundles it: a Lazy that asks the provider.
package internal;

public final class Providers {
    public static Lazy lazy(Provider provider) {
        return provider::get;
    }
}
