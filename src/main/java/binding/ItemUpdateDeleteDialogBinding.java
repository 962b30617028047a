/*
 * Connects the update/delete dialog layout to GroceryEditBindingBase. The public constructor lets
 * ViewDataBinding.mapBindings find the views through the viewIds table, and the private one casts
 * each slot to its view type and hands the views to the superclass. Bindings start dirty and one
 * rebind is requested; executeBindings only clears the flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeKorea.listNow.R;

/**
 * View-only binding of the update/delete dialog: six views found by id, nothing bound.
 */
public class ItemUpdateDeleteDialogBinding extends GroceryEditBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * ConstraintLayout, which is why mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvFirstLetter, 1);
        viewIds.put(R.id.iv_delete_grocery, 2);
        viewIds.put(R.id.tv_item_name, 3);
        viewIds.put(R.id.et_grocer_quantity, 4);
        viewIds.put(R.id.btn_delete, 5);
        viewIds.put(R.id.btn_confirm, 6);
    }

    public ItemUpdateDeleteDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIds));
    }

    private ItemUpdateDeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: 5, 6, 4, 2, 1, 3.
        // A view whose type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library look up the existing
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A non-zero flag makes hasPendingBindings report true until executeBindings runs.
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
     * Starts with all bits set; the constructor body narrows it to 1 before requesting the first
     * rebind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
