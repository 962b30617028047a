// Stand-in for AndroidX Fragment: J = host, U = base call reached, J(Bundle) = onActivityCreated, W() = onStart, d0() = requireContext, e0() = requireActivity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentHostCallback J;
    public boolean U;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void J(Bundle savedInstanceState) {
        U = true;
    }

    public void W() {
        U = true;
    }

    public final Context d0() {
        if (J == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return J.s;
    }

    public final Activity e0() {
        if (J == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return J.activity;
    }
}
