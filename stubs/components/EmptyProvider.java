// Stand-in for firebase-components' empty provider placeholder of an OptionalProvider.
package components;

import providers.Provider;

public final class EmptyProvider implements Provider<Object> {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public Object get() {
        return null;
    }
}
