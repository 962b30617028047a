// Stand-in for Material's FloatingActionButton: a framework ImageButton; A = compat padding, ShadowDelegateImpl = its shadow delegate.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import shadow.ShadowDelegate;

public class FloatingActionButton extends ImageButton {
    public boolean A;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSizeDimension() {
        // Material derives this from the button's size setting; here it is the smaller laid-out
        // side.
        return Math.min(getWidth(), getHeight());
    }

    public static class ShadowDelegateImpl implements ShadowDelegate {
        public final FloatingActionButton this$0;

        public ShadowDelegateImpl(FloatingActionButton button) {
            this.this$0 = button;
        }
    }
}
