// Stand-in for AndroidX DialogFragment: u0 (show) attaches it, builds its dialog with the fragment's view and shows it in W() (onStart); v0 = the dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    public Dialog v0;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(d0());
    }

    public void u0(FragmentManager manager, String tag) {
        manager.add(this);
        v0 = onCreateDialog(null);
        View view = onCreateView(LayoutInflater.from(v0.getContext()), null, null);
        if (view != null) {
            v0.setContentView(view);
        }
        J((Bundle) null);
        W();
    }

    @Override
    public void W() {
        super.W();
        if (v0 != null) {
            v0.show();
        }
    }
}
