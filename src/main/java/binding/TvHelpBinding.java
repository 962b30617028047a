/*
 * Binds a help layout with one AppCompatTextView inside a root RelativeLayout. It observes
 * nothing, so after construction it runs one pass that only clears the dirty flag.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

public class TvHelpBinding extends AppCompatTextViewBindingBase  {

    // holder for fields whose values have changed since the last rebind
    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tvHelp, 1);
    }

    public TvHelpBinding(DataBindingComponent _bindingComponent, View _root) {
        // Asks for two slots: the root at 0 and tvHelp mapped to slot 1.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sViewsWithIds));
    }

    private TvHelpBinding(DataBindingComponent _bindingComponent, View _root, Object[] _indices) {
        // Slot 1 must hold an AppCompatTextView, or the cast throws ClassCastException.
        super(_bindingComponent, _root, 0
                , (AppCompatTextView) _indices[1]);
        ((android.widget.RelativeLayout) _indices[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);

        // rebind dirty flags
        synchronized (this) {
            // Bit 0x1 keeps the binding pending until the pass that requestRebind schedules.
            mDirtyFlags = 0x1L;
        }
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int dataBindingID, Object object, int fieldId) {
        // With zero local fields nothing is registered, so this callback has nothing to handle.
        return false;
    }

}
