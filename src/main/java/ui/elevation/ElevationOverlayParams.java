/*
 * Reads the theme's elevation overlay settings and the screen density once from a Context. It
 * falls back to false and color 0 when an attribute is missing from the theme.
 */
package ui.elevation;

import android.content.Context;

import com.evteza.freeKorea.listNow.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayParams {

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayParams(Context context) {
        enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Scale factor from dp to pixels; for example, 2.0 turns 4dp into 8 pixels.
        density = context.getResources().getDisplayMetrics().density;
    }
}
