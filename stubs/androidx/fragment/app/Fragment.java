// Stand-in for AndroidX Fragment: mHost = its host, mCalled = a base lifecycle call reached, onActivityCreated, onStart, requireContext, requireActivity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentHostCallback mHost;
    public boolean mCalled;

    /**
     * Always null here, while the library inflates the layout id given to its Fragment
     * constructor, if any.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public final Context requireContext() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost.mContext;
    }

    public final Activity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.activity;
    }
}
