// Stand-in for AppCompat's AppCompatImageButton: a framework ImageButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * No AppCompat tint support, unlike the library.
 */
public class AppCompatImageButton extends ImageButton {
    public AppCompatImageButton(Context context) {
        super(context);
    }

    public AppCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
