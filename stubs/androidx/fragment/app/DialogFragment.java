// Stand-in for AndroidX DialogFragment: show attaches it, builds its dialog with the fragment's view and shows it in onStart; mDialog = the dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    public Dialog mDialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        manager.add(this);
        mDialog = onCreateDialog(null);
        View view = onCreateView(LayoutInflater.from(mDialog.getContext()), null, null);
        if (view != null) {
            mDialog.setContentView(view);
        }
        onActivityCreated((Bundle) null);
        onStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mDialog.show();
        }
    }
}
