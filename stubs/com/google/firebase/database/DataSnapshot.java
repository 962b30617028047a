// Stand-in for Realtime Database's DataSnapshot: the plain value at a reference, mapped to model classes on request.
package com.google.firebase.database;

import androidx.appcompat.widget.a0_2;


import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import o9.i_2;

public class DataSnapshot extends a0_2 {
    private final DatabaseReference ref;

    public DataSnapshot(DatabaseReference ref, Object value) {
        super(value);
        this.ref = ref;
    }

    @androidx.annotation.Nullable
    public Object getValue() {
        return ((i_2) s).r.getValue();
    }

    @androidx.annotation.Nullable
    public <T> T getValue(Class<T> type) {
        return k9.a_2.b(getValue(), type);
    }

    @androidx.annotation.Nullable
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        // The loop climbs past indirect subclasses to the parameterized GenericTypeIndicator;
        // Realtime Database instead throws DatabaseException unless the indicator is a direct
        // subclass.
        Type type = indicator.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == GenericTypeIndicator.class)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return (T) k9.a_2.toType(getValue(), ((ParameterizedType) type).getActualTypeArguments()[0]);
    }

    public boolean exists() {
        return getValue() != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
