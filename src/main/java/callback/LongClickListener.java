package callback;

import android.view.View;

/**
 * Data binding long-click callback: hands a long click to its binding with the callback's source id.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public LongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }
}
