/*
 * Binds a layout holding one RecyclerView for grocery selection. It observes no fields, so its
 * only work is one empty binding pass after construction. mapBindings returns two slots: the root
 * ConstraintLayout at 0 and the RecyclerView mapped by id at 1.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeKorea.listNow.R;

public class RvGrocerySelectionBinding extends RecyclerViewBindingBase  {

    // holder for fields whose values have changed since the last rebind
    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rv_grocery_selection, 1);
    }

    public RvGrocerySelectionBinding(DataBindingComponent _bindingComponent, View _root) {
        // The count of 2 must exceed the highest slot in sViewsWithIds, which is 1.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sViewsWithIds));
    }

    private RvGrocerySelectionBinding(DataBindingComponent _bindingComponent, View _root, Object[] _indices) {
        super(_bindingComponent, _root, 0
                , (RecyclerView) _indices[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) _indices[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);

        // rebind dirty flags
        synchronized (this) {
            // Starting at 0x1 keeps hasPendingBindings true until the requested pass clears it.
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
        // A local field count of 0 means no observables are registered, so there is no field
        // change to react to.
        return false;
    }

}
