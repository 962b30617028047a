// Stand-in for clans' FloatingActionButton: a framework text Button carrying its word (clicks go to its OnClickListener).
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FloatingActionButton extends Button {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
