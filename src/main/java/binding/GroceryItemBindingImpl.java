/*
 * Finds the grocery item row's views by id into a 9-slot array, with index 0 the root
 * ConstraintLayout. Indexes 1 to 8 are passed to the superclass in the order its constructor
 * expects. The slot count is 0 and no expressions are bound, so onFieldChange always returns false
 * and executeBindings only resets the pending flag. hasPendingBindings is true from construction
 * until that first reset.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

public class GroceryItemBindingImpl extends GroceryItemBindingBase {
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_grocery, 1);
        viewIds.put(R.id.iv_grocery_others, 2);
        viewIds.put(R.id.view_strike, 3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.tv_quantity, 5);
        viewIds.put(R.id.tv_first_letter, 6);
        viewIds.put(R.id.iv_added, 7);
        viewIds.put(R.id.tv_name_others, 8);
    }

    public GroceryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIds));
    }
    private GroceryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes do not follow argument order: the button comes from index 7
        // (iv_added), the first-letter text from 6 and the name text from 4. view_strike at index
        // 3 is cast only to View.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones value set by the field initializer, which runs before this body,
        // with 0x1. One pending pass is then requested.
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
