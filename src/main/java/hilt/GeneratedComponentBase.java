package hilt;

import components.ComponentMarker;

public abstract class GeneratedComponentBase implements AppInjector, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {
}
