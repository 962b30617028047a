package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import checks.NullChecks;

import com.evteza.freeKorea.listNow.R;

/**
 * Wraps a single non-cancelable Dialog whose layout is chosen per call to show.
 */
public final class LoadingDialog {
    public Context context;
    public Dialog dialog;

    public LoadingDialog(Context context2) {
        this.context = context2;
        this.dialog = new Dialog(this.context);
    }

    public final void cancel() {
        UtilsKt.logError("cancelDialog");
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            NullChecks.checkNotNull(dialog2);
            dialog2.dismiss();
        }
    }

    public final void show(int i, String str) {
        int i2;
        UtilsKt.logError("showDialog");
        // Type 0 selects no layout, so i3 becomes 0 and the inflate call throws; the catch block
        // then logs it.
        if (i == 0) {
            i2 = -1;
        } else {
            // Maps the dialog type to its layout case
            int ordinal = i - 1;
            if (ordinal == 0) {
                i2 = 1;
            } else if (ordinal == 1) {
                i2 = 2;
            } else if (ordinal == 2) {
                i2 = 3;
            } else {
                // Types above 3 are rejected before any dialog state changes.
                throw new ArrayIndexOutOfBoundsException();
            }
        }
        // 1 selects the loader, 2 the no-internet layout and 3 the go-pro layout.
        int i3 = i2 != 1 ? i2 != 2 ? i2 != 3 ? 0 : R.layout.layout_go_pro : R.layout.layout_no_internet : R.layout.layout_loader;
        try {
            Dialog dialog2 = this.dialog;
            NullChecks.checkNotNull(dialog2);
            Window window = dialog2.getWindow();
            NullChecks.checkNotNull(window);
            // A transparent window background lets the layout's own shape show through.
            window.setBackgroundDrawable(new ColorDrawable(0));
            View inflate = LayoutInflater.from(this.context).inflate(i3, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tvLoading);
            // A null message keeps the text already in the layout.
            if (str != null) {
                textView.setText(str);
            }
            Dialog dialog3 = this.dialog;
            NullChecks.checkNotNull(dialog3);
            dialog3.setContentView(inflate);
            Dialog dialog4 = this.dialog;
            NullChecks.checkNotNull(dialog4);
            dialog4.setCancelable(false);
            Dialog dialog5 = this.dialog;
            NullChecks.checkNotNull(dialog5);
            dialog5.show();
            // Only the go-pro dialog can be dismissed by the user, and it is wired to open the pro
            // app.
            if (i == 3) {
                Dialog dialog6 = this.dialog;
                if (dialog6 != null) {
                    dialog6.setCancelable(true);
                }
                ((Button) inflate.findViewById(R.id.buttonOkGoPro)).setOnClickListener(new ForwardingClickListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
