/*
 * Finds a grocery row's icon, name and quantity views by id and passes them to the base class.
 * Nothing is bound or observed, so executeBindings only clears the single pending bit set at
 * construction. Unlike most layouts here, index 0 of the 4-slot array from mapBindings is a
 * LinearLayout.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

public class GroceryRowBindingImpl extends GroceryRowBindingBase {
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_grocery, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.tv_quantity, 3);
    }

    public GroceryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }
    private GroceryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 to 3 line up with viewIds and with the base constructor's argument order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x1 replaces the all-ones field value, so hasPendingBindings is true until the first
        // executeBindings.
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
