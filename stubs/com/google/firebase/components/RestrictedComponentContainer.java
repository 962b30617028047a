// Stand-in for firebase-components' RestrictedComponentContainer (plain shell).
package com.google.firebase.components;

import java.util.Collections;
import java.util.Set;

public class RestrictedComponentContainer implements ComponentContainer {
    public <T> T get(Class<T> type) {
        // Always null, unlike the real container.
        return null;
    }

    public <T> Set<T> setOf(Class<T> type) {
        return Collections.emptySet();
    }
}
