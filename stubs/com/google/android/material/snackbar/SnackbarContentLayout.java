// Stand-in for Material's SnackbarContentLayout: a framework LinearLayout holding the message (snackbar_text) and the action button (snackbar_action).
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteza.freeKorea.listNow.R;

/**
 * Unlike Material's class, this one has no content animation and no re-measuring to stack the
 * action under the message.
 */
public class SnackbarContentLayout extends LinearLayout {
    private TextView messageView;
    private Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.snackbar_text);
        actionView = findViewById(R.id.snackbar_action);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
