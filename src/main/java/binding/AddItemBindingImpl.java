/*
 * Binds the add-item screen to GroceryViewModel in both directions. Values from the view model's
 * inputName and inputQuantity LiveData are written into the name field, the name label and the
 * quantity field, and text watchers write user edits back into the same LiveData. Each change sets
 * a bit in dirtyFlags through onFieldChange or setViewModel. executeBindings then clears the bits
 * under the lock and refreshes only the views those bits cover. The four buttons report clicks
 * through ActionClickListener to _internalCallbackOnClick, which posts a Resource with an action
 * status to the view model's selectedCategory.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeKorea.listNow.R;
import com.evteza.viewmodel.GroceryViewModel;

import adapters.BindingAdapters;
import callback.ActionClickListener;
import app.ui.Resource;
import app.ui.ResourceStatus;

public class AddItemBindingImpl extends AddItemBindingBase implements ActionClickListener.Listener {
    // Dirty bits: 0x1 inputName, 0x2 viewModel, 0x4 inputQuantity, 0x8 listeners not yet installed
    public long dirtyFlags = -1L;
    /**
     * The four click listeners are created once in the constructor and attached only in the first
     * executeBindings pass.
     */
    public final View.OnClickListener addClickListener;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener speakClickListener;

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        GroceryViewModel viewModel = this.viewModel;
        String viewModelInputNameValue = null;
        String viewModelInputQuantityValue = null;

        // The mask 0xf covers all four bits, so a pass with no bits set reads nothing.
        if ((dirtyFlagsLocal & 0xfL) != 0) {
            // 0xb = inputName, viewModel or first pass.
            if ((dirtyFlagsLocal & 0xbL) != 0) {
                MutableLiveData<String> viewModelInputName = null;
                if (viewModel != null) {
                    // read viewModel.inputName
                    viewModelInputName = viewModel.getInputName();
                }
                // Registers the LiveData in slot 0 so its changes come back to onFieldChange as
                // localFieldId 0. Rerunning this after a view-model swap moves the registration to
                // the new model's LiveData. Example: after setViewModel only 0x2 is set, and 0x2 &
                // 0xb and 0x2 & 0xe are both nonzero, so both LiveData are registered again and
                // both texts are refreshed.
                updateLiveDataRegistration(0, viewModelInputName);

                if (viewModelInputName != null) {
                    // read viewModel.inputName.getValue()
                    viewModelInputNameValue = viewModelInputName.getValue();
                }
            }
            // 0xe = viewModel, inputQuantity or first pass.
            if ((dirtyFlagsLocal & 0xeL) != 0) {
                MutableLiveData<String> viewModelInputQuantity = null;
                if (viewModel != null) {
                    // read viewModel.inputQuantity
                    viewModelInputQuantity = viewModel.getInputQuantity();
                }
                // Slot 2 matches case 2 in onFieldChange. Example: a quantity change sets only
                // 0x4, and 0x4 & 0xb is 0, so the name block is skipped and only the quantity
                // field is rewritten.
                updateLiveDataRegistration(2, viewModelInputQuantity);

                if (viewModelInputQuantity != null) {
                    // read viewModel.inputQuantity.getValue()
                    viewModelInputQuantityValue = viewModelInputQuantity.getValue();
                }
            }
        }
        // Only the constructor sets 0x8, so listeners and watchers are attached once, on the first
        // pass. After setViewModel, 0x2 & 0x8 is 0 and they are left alone.
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            this.addButton.setOnClickListener(addClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            BindingAdapters.setTextWatcher(this.quantityEdit, null, null, null, quantityWatcher);
            BindingAdapters.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
            this.clearTextButton.setOnClickListener(clearClickListener);
            this.speakButton.setOnClickListener(speakClickListener);
            // nameLabel and nameEdit both feed and show inputName, so editing either one updates
            // the other through the LiveData.
            BindingAdapters.setTextWatcher(this.nameLabel, null, null, null, labelWatcher);
        }
        // These masks match the read blocks above, so a view is written only on a pass that just
        // read its value. A null view model or a null LiveData value writes null.
        if ((dirtyFlagsLocal & 0xeL) != 0) {
            BindingAdapters.setText(this.quantityEdit, viewModelInputQuantityValue);
        }
        if ((dirtyFlagsLocal & 0xbL) != 0) {
            BindingAdapters.setText(this.nameEdit, viewModelInputNameValue);
            BindingAdapters.setText(this.nameLabel, viewModelInputNameValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((GroceryViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInputQuantity((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the LiveData's own change. It marks only the name bindings, so the quantity
     * field is not touched.
     */
    private boolean onChangeViewModelInputName(MutableLiveData<String> ViewModelInputName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-model change. Fields 4 and 5 are property notifications that mark only
     * the inputName or inputQuantity bindings dirty.
     */
    private boolean onChangeViewModel(GroceryViewModel ViewModel, int fieldId) {
        // Bit 0x2 falls in both masks 0xb and 0xe, so a whole-model change refreshes the name and
        // quantity views together.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only 0x4, which executeBindings maps to the quantity field alone.
     */
    private boolean onChangeViewModelInputQuantity(MutableLiveData<String> ViewModelInputQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GroceryViewModel viewModel) {
        updateRegistration(1, viewModel, ViewDataBinding.CREATE_PROPERTY_LISTENER);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Reads the current text of the quantity field and stores it in inputQuantity. Nothing happens
     * when there is no view model or it returns no LiveData.
     */
    public InverseBindingListener quantityWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(AddItemBindingImpl.this.quantityEdit);
            // localize variables for thread safety
            GroceryViewModel viewModel = AddItemBindingImpl.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelInputQuantity = viewModel.getInputQuantity();
                if (viewModelInputQuantity != null) {
                    viewModelInputQuantity.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the name field's text into inputName, the same LiveData that nameLabel displays.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(AddItemBindingImpl.this.nameEdit);
            // localize variables for thread safety
            GroceryViewModel viewModel = AddItemBindingImpl.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelInputName = viewModel.getInputName();
                if (viewModelInputName != null) {
                    viewModelInputName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors nameWatcher for nameLabel. Both views write into one LiveData, so whichever was
     * edited last sets the value.
     */
    public InverseBindingListener labelWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(AddItemBindingImpl.this.nameLabel);
            // localize variables for thread safety
            GroceryViewModel viewModel = AddItemBindingImpl.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelInputName = viewModel.getInputName();
                if (viewModelInputName != null) {
                    viewModelInputName.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int flag, View viewArg) {
        GroceryViewModel viewModel = this.viewModel;

        switch (flag) {
            case 1: {
                if (viewModel != null) {
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.CLEAR_TEXT, "", ""));
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.SPEAK, "", ""));
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.ADD_ENTERED_ITEM, "", ""));
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.CANCEL, "", ""));
                }
                break;
            }
        }
    }

    /**
     * mapBindings fills a 13-slot array. viewIds places the five views that have ids at indexes 8
     * to 12, and the remaining indexes come from the layout's tags.
     */
    public AddItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, viewIds));
    }
    private AddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 3 is the number of observable slots (inputName, viewModel, inputQuantity).
        // Indices must line up with viewIds and the layout tags.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (AppCompatImageButton) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            );
        // Clears the tags used during lookup on each tagged view, including the root layout at
        // index 0. It then stores this binding on the root under R.id.dataBinding so the binding
        // can be found from the view.
        this.addButton.setTag(null);
        this.cancelButton.setTag(null);
        this.quantityEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.clearTextButton.setTag(null);
        this.speakButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        addClickListener = new ActionClickListener(this, 3);
        // The second argument is the flag passed back to _internalCallbackOnClick: add 3, clear 1,
        // cancel 4, speak 2.
        clearClickListener = new ActionClickListener(this, 1);
        cancelClickListener = new ActionClickListener(this, 4);
        speakClickListener = new ActionClickListener(this, 2);
        // Replaces the all-ones initial value with 0x8 alone. That bit still enters both read
        // blocks, because 0x8 & 0xb and 0x8 & 0xe are nonzero, so the first pass attaches the
        // listeners and loads both texts.
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Filled once when the class loads, before any constructor can run, even though it is written
     * after them.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rv_grocery_suggestions, 8);
        viewIds.put(R.id.cl_quantity_item_add_change, 9);
        viewIds.put(R.id.iv_added_grocery, 10);
        viewIds.put(R.id.llUnknowItem, 11);
        viewIds.put(R.id.tvFirstLetter, 12);
    }
}
