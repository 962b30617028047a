package hilt;

import components.ComponentMarker;

import scopes.RetainedScope;

public abstract class BaseService implements RetainedScope, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
