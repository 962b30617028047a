/*
 * Binds a language chooser layout that holds a title TextView and a RecyclerView. It observes no
 * fields, so its only work is one empty binding pass after construction. mapBindings returns three
 * slots: the root ConstraintLayout at 0 and the two views mapped by id at 1 and 2.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

public class ChooseLanguageBinding extends RvLangBindingBase {

    // holder for fields whose values have changed since the last rebind
    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 must stay below the count of 3 passed to mapBindings, since they index its
        // array.
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tvTitle, 1);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rvLang, 2);
    }

    public ChooseLanguageBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sViewsWithIds));
    }

    private ChooseLanguageBinding(DataBindingComponent _bindingComponent, View _root, Object[] _indices) {
        super(_bindingComponent, _root, 0
                , (androidx.recyclerview.widget.RecyclerView) _indices[2]
                , (android.widget.TextView) _indices[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) _indices[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        _root.setTag(R.id.dataBinding, this);

        // rebind dirty flags
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the requested pass clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
