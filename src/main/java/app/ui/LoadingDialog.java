/*
 * Wraps one Dialog created with the given context and fills it on show with one of three layouts
 * (loader, no-internet or go-pro), with an optional message in its tvLoading view. cancel
 * dismisses the same dialog, and the go-pro variant wires its OK button to open the pro app
 * through ForwardingClickListener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import checks.NullChecks;

import com.evteza.freeKorea.listNow.R;

public final class LoadingDialog {
    /**
     * Also read by ForwardingClickListener, which casts it to MainActivity when the go-pro button
     * is clicked.
     */
    public Context context;
    public Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
        // Created once here and reused by every show and cancel, so content set by a later show
        // replaces the earlier one.
        this.dialog = new Dialog(this.context);
    }

    public final void cancel() {
        UtilsKt.logError("cancelDialog");
        if (this.dialog != null) {
            NullChecks.checkNotNull(this.dialog);
            this.dialog.dismiss();
        }
    }

    /**
     * type selects the layout: 1 is the loader, 2 is no internet, 3 is go pro.
     */
    public final void show(int type, String message) {
        int layoutCase;
        UtilsKt.logError("showDialog");
        // Type 0 selects no layout, so layoutId becomes 0 and the inflate call throws; the catch block
        // then logs it.
        if (type == 0) {
            layoutCase = -1;
        } else {
            // Maps the dialog type to its layout case
            int ordinal = type - 1;
            if (ordinal == 0) {
                layoutCase = 1;
            } else if (ordinal == 1) {
                layoutCase = 2;
            } else if (ordinal == 2) {
                layoutCase = 3;
            } else {
                // Types above 3 or below 0 throw here, before the try block, so that exception
                // reaches the caller instead of being printed.
                throw new ArrayIndexOutOfBoundsException();
            }
        }
        int layoutId = layoutCase != 1 ? layoutCase != 2 ? layoutCase != 3 ? 0 : R.layout.layout_go_pro : R.layout.layout_no_internet : R.layout.layout_loader;
        // Any failure from here on, such as a missing window or layout, only has its stack trace
        // printed.
        try {
            NullChecks.checkNotNull(this.dialog);
            Window window = this.dialog.getWindow();
            NullChecks.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View dialogView = LayoutInflater.from(this.context).inflate(layoutId, null);
            TextView textView = (TextView) dialogView.findViewById(R.id.tvLoading);
            // A null message keeps the layout's own text; when a message is given, the layout must
            // contain tvLoading.
            if (message != null) {
                textView.setText(message);
            }
            NullChecks.checkNotNull(this.dialog);
            this.dialog.setContentView(dialogView);
            NullChecks.checkNotNull(this.dialog);
            // Dialogs are non-cancelable by default; only the go-pro type is made cancelable,
            // after showing.
            this.dialog.setCancelable(false);
            NullChecks.checkNotNull(this.dialog);
            this.dialog.show();
            if (type == 3) {
                if (this.dialog != null) {
                    this.dialog.setCancelable(true);
                }
                ((Button) dialogView.findViewById(R.id.buttonOkGoPro)).setOnClickListener(new ForwardingClickListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
