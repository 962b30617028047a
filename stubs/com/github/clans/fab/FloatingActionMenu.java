// Stand-in for clans' FloatingActionMenu: a vertical framework LinearLayout holding its buttons, always open.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FloatingActionMenu extends LinearLayout {
    public FloatingActionMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
