/*
 * Finds the quantity update layout's five views by id in a 6-slot array, with index 0 the root
 * ConstraintLayout, and passes them to the base class. No values are bound or observed.
 * executeBindings only resets the pending flag, and onFieldChange always returns false.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

public class UpdateQuantityBindingImpl extends UpdateQuantityBindingBase{
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_item_quantity, 1);
        viewIds.put(R.id.iv_delete_grocery, 2);
        viewIds.put(R.id.et_quantity_update, 3);
        viewIds.put(R.id.btn_save, 4);
        viewIds.put(R.id.cb_dont_ask_quantity, 5);
    }

    public UpdateQuantityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIds));
    }
    private UpdateQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: saveButton is index 4, the checkbox
        // 5, the quantity input 3, the delete icon 2 and the quantity text 1.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CheckBox) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x1 replaces the all-ones initializer, so hasPendingBindings returns true until the
        // first executeBindings sets the field to 0.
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
     * The initializer runs before the constructor body despite being written last.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
