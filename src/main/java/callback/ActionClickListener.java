package callback;

import android.view.View;

/**
 * Data binding click callback: hands a click to its binding with the callback's source id.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public ActionClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
