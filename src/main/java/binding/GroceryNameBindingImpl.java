/*
 * Finds the grocery icon and name text by id in a 3-slot array, with index 0 the root
 * ConstraintLayout, and passes them to the base class. No values are bound or observed.
 * executeBindings only zeroes dirtyFlags, which the constructor sets to 0x1 so one rebind is
 * pending after construction.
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

public class GroceryNameBindingImpl extends GroceryNameBindingBase {
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_grocery, 1);
        viewIds.put(R.id.tv_name, 2);
    }

    public GroceryNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIds));
    }
    private GroceryNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 0 means no observables, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
     * The all-ones initializer runs before the constructor body, which then replaces the value
     * with 0x1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
