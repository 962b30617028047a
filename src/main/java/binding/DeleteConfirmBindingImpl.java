/*
 * Finds the delete confirmation views in the inflated layout and passes them to the base class. No
 * expressions are bound, so executeBindings only clears the pending flag. viewIds maps each view
 * id to its index in the array from mapBindings, and index 0 holds the root ConstraintLayout.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

public class DeleteConfirmBindingImpl extends DeleteConfirmBindingBase {
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_delete_grocery, 1);
        viewIds.put(R.id.tv_delete_alert_message, 2);
        viewIds.put(R.id.tv_yes_delete, 3);
        viewIds.put(R.id.tv_no_delete, 4);
    }

    public DeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }
    private DeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count is 0, so nothing is observed and onFieldChange always returns false.
        // noButton takes index 4 (tv_no_delete) and yesButton takes index 3 (tv_yes_delete), which
        // is not constructor order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones field value with 0x1, so hasPendingBindings returns true until
        // the first executeBindings sets the field to 0.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
    /**
     * This initializer runs before the constructor body even though it is written last.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
