/*
 * Shows a GroceryItem in the install layout: setItem stores the item, marks it dirty and requests
 * a rebind. executeBindings then writes item.name into nameText and item.lang into letterText. Bit
 * 0x1 means the item changed and 0x2 means the first pass after construction. No field is
 * observed, so onFieldChange always returns false.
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

import adapters.BindingAdapters;
import app.grocery.GroceryItem;

public class InstallBindingImpl extends InstallBindingBase {
    /**
     * The constructor overwrites this with 0x2 before the first rebind. Reads and writes hold the
     * object's lock.
     */
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the first
        // pass writes both texts even if no item was set. In that case both texts are null.
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        GroceryItem item = this.mItem;
        String itemName = null;
        String itemLetter = null;

        if ((dirtyFlagsLocal & 0x3L) != 0) {
                // A null item leaves both strings null, and null is then written into both text
                // views.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.letter
                    itemLetter = item.lang;
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            BindingAdapters.setText(this.nameText, itemName);
            BindingAdapters.setText(this.letterText, itemLetter);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setItem(GroceryItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public InstallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }
    /**
     * viewIds maps only the image (index 3) and the button (index 4). The text views at indexes 1
     * and 2 and the root at 0 come from layout tags, which is why their tags are cleared below.
     */
    private InstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.letterText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only 0x2 is set here. executeBindings treats it like an item change because the mask 0x3
        // covers both bits.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_grocery, 3);
        viewIds.put(R.id.btnInstall, 4);
    }
}
