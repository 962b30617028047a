// Stand-in for Material's MaterialColors: getColor resolves a color theme attribute.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;

public class MaterialColors {
    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return defaultColor;
    }
}
