/*
 * Locates the grocery add row's views through viewIds and passes them to the base class. Nothing
 * is bound or observed, so executeBindings only resets the pending flag. mapBindings fills a
 * 5-slot array, with index 0 the root ConstraintLayout and indexes 1 to 4 the mapped ids.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

public class GroceryAddBindingImpl extends GroceryAddBindingBase {
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_grocery, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.ib_add_grocery, 3);
        viewIds.put(R.id.tv_quantity, 4);
    }

    public GroceryAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }
    private GroceryAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the index order. addIcon comes
        // from index 3 (ib_add_grocery), groceryIcon from 1, nameText from 2 and quantityText from
        // 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The value 0x1 replaces the all-ones initializer, so hasPendingBindings stays true until
        // executeBindings clears it.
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
    public  long dirtyFlags = 0xffffffffffffffffL;
}
