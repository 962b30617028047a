// Stand-in for Material's MaterialColors under the renamed name rq1: b resolves a color theme attribute.
package ads.client;

import android.content.Context;
import android.util.TypedValue;

public class rq1 {
    public static int b(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return defaultColor;
    }
}
