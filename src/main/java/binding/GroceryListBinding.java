/*
 * Binds the grocery list screen's views and routes its buttons and rows to a GroceryViewModel. The
 * constructor resolves 50 view slots through mapBindings, passes them to GroceryListBindingBase,
 * builds twelve listeners numbered like the slots of their views, and marks the binding dirty. The
 * first executeBindings pass then attaches those listeners. setViewModel registers the model as
 * local field 0, so its changes mark the binding dirty again. The callback methods read mViewModel
 * at event time and do nothing while it is null.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ActionClickListener;
import callback.LongClickListener;

import com.evteza.freeKorea.listNow.R;
import com.evteza.viewmodel.GroceryViewModel;

import app.ui.Resource;
import app.ui.ResourceStatus;

public class GroceryListBinding extends GroceryListBindingBase implements ActionClickListener.Listener, LongClickListener.Listener {

    /**
     * Maps layout view ids to slots 13 to 49 of the array mapBindings fills. Slots 0 to 12 (the
     * root, the seven rows and the five buttons) are not listed here; those are the views whose
     * tags the constructor clears after mapping.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // holder for fields whose values have changed since the last rebind
    public long mDirtyFlags = -1;
    /**
     * Each callback's number is both the _indices slot of the view it serves and the sourceId it
     * reports. Click callbacks 8 to 12 serve the five floating buttons, and long-click callbacks 1
     * to 7 serve the seven category rows.
     */
    public final View.OnClickListener mCallback11;
    public final View.OnLongClickListener mCallback6;
    public final View.OnLongClickListener mCallback2;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback9;
    public final View.OnLongClickListener mCallback5;
    public final View.OnLongClickListener mCallback1;
    public final View.OnClickListener mCallback8;
    public final View.OnLongClickListener mCallback4;
    public final View.OnClickListener mCallback10;
    public final View.OnLongClickListener mCallback7;
    public final View.OnLongClickListener mCallback3;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot number must stay below the count of 50 passed to mapBindings, because it
        // indexes the returned array.
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.swipe_get_suggestions, 13);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tvGoPro, 14);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.shimmerFrameLayout, 15);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_eatables, 16);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_eatables_left, 17);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.iv_eatables_arrow, 18);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rv_eatables_grocery, 19);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_kitchen_essentials, 20);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_kitchen_left, 21);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.iv_kitchen_essentials_arrow, 22);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rv_kitchen_essentials, 23);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_household, 24);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_household_left, 25);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.iv_household_arrow, 26);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rv_household, 27);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_personal_care, 28);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_personal_care_left, 29);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.iv_personal_care_arrow, 30);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rv_personal_care, 31);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_travel_essentials, 32);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_travel_essentials_left, 33);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.iv_travel_essentials_arrow, 34);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rv_travel_essentials, 35);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_others, 36);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_others_left, 37);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.iv_others_arrow, 38);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rv_others, 39);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_my_basket, 40);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_my_basket_left, 41);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.iv_my_basket_arrow, 42);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rv_my_basket, 43);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.rl_empty_list, 44);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.iv_sad, 45);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.tv_empty, 46);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.ad_frame, 47);
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.progressBar, 48);
        // menu takes slot 49, the highest one, which is why mapBindings is asked for 50 slots.
        sViewsWithIds.put(com.evteza.freeKorea.listNow.R.id.menu, 49);
    }

    public GroceryListBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts view by view. A view whose class differs from its cast throws
        // ClassCastException here.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 50, sViewsWithIds));
    }

    /**
     * Passes a local field count of 1, matching the single observed field: the view model that
     * setViewModel registers as field 0. Arguments follow the base constructor's order, not slot
     * order; for example, rlItem2 is slot 3 and rlItem3 is slot 2.
     */
    private GroceryListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _indices) {
        super(_bindingComponent, _root, 1
                , (android.widget.FrameLayout) _indices[47]
                , (android.widget.ImageView) _indices[18]
                , (android.widget.ImageView) _indices[26]
                , (android.widget.ImageView) _indices[22]
                , (android.widget.ImageView) _indices[42]
                , (android.widget.ImageView) _indices[38]
                , (android.widget.ImageView) _indices[30]
                , (android.widget.ImageView) _indices[45]
                , (android.widget.ImageView) _indices[34]
                , (com.github.clans.fab.FloatingActionMenu) _indices[49]
                , (com.github.clans.fab.FloatingActionButton) _indices[8]
                , (com.github.clans.fab.FloatingActionButton) _indices[10]
                , (com.github.clans.fab.FloatingActionButton) _indices[11]
                , (com.github.clans.fab.FloatingActionButton) _indices[9]
                , (com.github.clans.fab.FloatingActionButton) _indices[12]
                , (android.widget.ProgressBar) _indices[48]
                , (android.widget.RelativeLayout) _indices[1]
                , (android.widget.RelativeLayout) _indices[3]
                , (android.widget.RelativeLayout) _indices[2]
                , (android.widget.RelativeLayout) _indices[7]
                , (android.widget.RelativeLayout) _indices[6]
                , (android.widget.RelativeLayout) _indices[4]
                , (android.widget.RelativeLayout) _indices[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) _indices[44]
                , (androidx.recyclerview.widget.RecyclerView) _indices[19]
                , (androidx.recyclerview.widget.RecyclerView) _indices[27]
                , (androidx.recyclerview.widget.RecyclerView) _indices[23]
                , (androidx.recyclerview.widget.RecyclerView) _indices[43]
                , (androidx.recyclerview.widget.RecyclerView) _indices[39]
                , (androidx.recyclerview.widget.RecyclerView) _indices[31]
                , (androidx.recyclerview.widget.RecyclerView) _indices[35]
                , (com.facebook.shimmer.ShimmerFrameLayout) _indices[15]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) _indices[13]
                , (android.widget.TextView) _indices[16]
                , (android.widget.TextView) _indices[17]
                , (android.widget.TextView) _indices[46]
                , (android.widget.TextView) _indices[14]
                , (android.widget.TextView) _indices[24]
                , (android.widget.TextView) _indices[25]
                , (android.widget.TextView) _indices[20]
                , (android.widget.TextView) _indices[21]
                , (android.widget.TextView) _indices[40]
                , (android.widget.TextView) _indices[41]
                , (android.widget.TextView) _indices[36]
                , (android.widget.TextView) _indices[37]
                , (android.widget.TextView) _indices[28]
                , (android.widget.TextView) _indices[29]
                , (android.widget.TextView) _indices[32]
                , (android.widget.TextView) _indices[33]
        );
        ((android.widget.RelativeLayout) _indices[0]).setTag(null);
        // Clears the tags on the buttons and rows read from slots 1 to 12, as was done for the
        // root at slot 0.
        this.fabAdd.setTag(null);
        this.fabChangeLanguage.setTag(null);
        this.fabDelete.setTag(null);
        this.fabMostlyUsed.setTag(null);
        this.fabShare.setTag(null);
        this.rlItem1.setTag(null);
        this.rlItem2.setTag(null);
        this.rlItem3.setTag(null);
        this.rlItem4.setTag(null);
        this.rlItem5.setTag(null);
        this.rlItem6.setTag(null);
        this.rlItem7.setTag(null);
        // The root carries this binding under a keyed tag so it can be found from the view later.
        _root.setTag(R.id.dataBinding, this);

        // listeners
        mCallback11 = new ActionClickListener(this, 11);
        // Long-click ids 1 to 7 match the slots of the rows they are attached to in
        // executeBindings. For example, id 3 goes to rlItem2, which sits in slot 3.
        mCallback6 = new LongClickListener(this, 6);
        mCallback2 = new LongClickListener(this, 2);
        mCallback12 = new ActionClickListener(this, 12);
        mCallback9 = new ActionClickListener(this, 9);
        mCallback5 = new LongClickListener(this, 5);
        mCallback1 = new LongClickListener(this, 1);
        mCallback8 = new ActionClickListener(this, 8);
        mCallback4 = new LongClickListener(this, 4);
        mCallback10 = new ActionClickListener(this, 10);
        mCallback7 = new LongClickListener(this, 7);
        mCallback3 = new LongClickListener(this, 3);
        // rebind dirty flags
        synchronized (this) {
            // Bit 0x2 means the binding is new and its listeners are not yet attached; bit 0x1 is
            // set when the view model is replaced or reports a change. Starting at 0x2 makes the
            // first pass attach the listeners.
            mDirtyFlags = 0x2L;
        }
        // Asks the data binding runtime for a later pass instead of running executeBindings inside
        // the constructor.
        requestRebind();
    }

    @Override
    public void setViewModel(GroceryViewModel viewModel) {
        // Registers the model as local field 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel, ViewDataBinding.CREATE_PROPERTY_LISTENER);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes a pass pending, though executeBindings acts only on 0x2. The callbacks
            // read mViewModel directly, so a new model takes effect at the next click without
            // reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // listeners are attached only on the first binding pass
        if ((dirtyFlags & 0x2L) != 0) {
            // Each button and row gets the callback numbered like its own slot: fabAdd in slot 8
            // gets mCallback8, and rlItem2 in slot 3 gets mCallback3.
            this.fabAdd.setOnClickListener(mCallback8);
            this.fabChangeLanguage.setOnClickListener(mCallback10);
            this.fabDelete.setOnClickListener(mCallback11);
            this.fabMostlyUsed.setOnClickListener(mCallback9);
            this.fabShare.setOnClickListener(mCallback12);
            // Rows get only long-click listeners here, so a plain tap on a row reaches none of
            // this class's callbacks.
            this.rlItem1.setOnLongClickListener(mCallback1);
            this.rlItem2.setOnLongClickListener(mCallback3);
            this.rlItem3.setOnLongClickListener(mCallback2);
            this.rlItem4.setOnLongClickListener(mCallback7);
            this.rlItem5.setOnLongClickListener(mCallback6);
            this.rlItem6.setOnLongClickListener(mCallback4);
            this.rlItem7.setOnLongClickListener(mCallback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x1, which executeBindings does not act
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change and
        // triggers no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GroceryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GroceryViewModel ViewModel, int fieldId) {
        // Returning true asks the runtime for another pass. A notification for any other property
        // id returns false and changes nothing.
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Rows 1 to 7 all hand the long-pressed row to the view model, which reads its id. A long
        // press that arrives before setViewModel is not consumed.
        GroceryViewModel viewModel = mViewModel;
        // sourceId is not read, so the row is known only from the view passed in. The view model's
        // return value decides whether the long press is consumed.
        if (viewModel != null) {
            return viewModel.onCategoryClicked(callbackArg_0);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 8 to 12 are the ids the constructor gave the ActionClickListener instances, one
        // per floating button. Each case posts a Resource whose status names the action to the
        // model's selectedCategory.
        switch (sourceId) {
            case 8: {
                // Reading the model into a local once means the null check and the call use the
                // same model even if setViewModel runs in between.
                GroceryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.ADD, "", ""));
                }
                break;
            }
            case 9: {
                GroceryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.MOSTLY_USED_SUGGESTIONS, "", ""));
                }
                break;
            }
            case 10: {
                GroceryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.CHANGE_LANGUAGE, "", ""));
                }
                break;
            }
            case 11: {
                GroceryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.DELETE, "", ""));
                }
                break;
            }
            case 12: {
                GroceryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Unlike the other four actions, share passes null instead of an empty string
                    // as the last Resource argument, so readers of selectedCategory must allow
                    // null there.
                    viewModel.selectedCategory.setValue(new Resource<>(ResourceStatus.SHARE, "", null));
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
}
