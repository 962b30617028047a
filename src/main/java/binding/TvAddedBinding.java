/*
 * Binds a layout with one TextView for added items inside a root RelativeLayout. It observes
 * nothing, so a binding pass only clears the dirty flag.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

public class TvAddedBinding extends TvAddedBindingBase  {

    // holder for fields whose values have changed since the last rebind
    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_added, 1);
    }

    public TvAddedBinding(DataBindingComponent _bindingComponent, View _root) {
        // Two slots: the root at 0 and tv_added at 1, as mapped above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sViewsWithIds));
    }

    private TvAddedBinding(DataBindingComponent _bindingComponent, View _root, Object[] _indices) {
        // The TextView in slot 1 is passed up and kept as tvAdded by the base.
        super(_bindingComponent, _root, 0
                , (TextView) _indices[1]
        );

        ((android.widget.RelativeLayout) _indices[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);

        // rebind dirty flags
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests the single pass that resets mDirtyFlags to zero.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Before that pass runs, the flag is 0x1, so this returns true.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
