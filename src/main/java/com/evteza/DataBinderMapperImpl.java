/*
 * Turns an inflated view into its generated binding class. getDataBinder looks the layout id up in
 * layoutIds, checks that the view's tag names that same layout, and constructs the matching
 * binding with the given component. A layout missing from the table gives null rather than an
 * error. collectDependencies names one further mapper, the androidx base-adapters one, as a
 * dependency.
 */
package com.evteza;

import binding.TvAddedBinding;
import binding.RvGrocerySelectionBinding;
import binding.GroceryListBinding;
import binding.ChooseLanguageBinding;
import binding.AddItemBindingImpl;
import binding.UpdateQuantityBindingImpl;
import binding.GroceryNameBindingImpl;
import binding.InstallBindingImpl;
import binding.DeleteConfirmBindingImpl;
import binding.GroceryItemBindingImpl;
import binding.GroceryAddBindingImpl;
import binding.GroceryRowBindingImpl;
import binding.ItemUpdateDeleteDialogBinding;
import binding.TvHelpBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import com.evteza.freeKorea.listNow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each numbered case in getDataBinder must match the number stored for its layout in layoutIds.
 * Supporting another layout needs both a table entry and a case that checks its tag and builds its
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps generated layout resource ids to the small case numbers used in getDataBinder(); an id not in the
     * table reads as 0 and means "not handled here".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(14);
    static {
        // Numbering starts at 1 so that no registered layout collides with the 0 default that an
        // unregistered id reads as.
        layoutIds.put(R.layout.activity_category_wise_grocery, 1);
        layoutIds.put(R.layout.activity_help, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.fragment_change_language, 4);
        layoutIds.put(R.layout.item_add_grocery, 5);
        layoutIds.put(R.layout.item_add_quantity, 6);
        layoutIds.put(R.layout.item_catalog, 7);
        layoutIds.put(R.layout.item_change_language, 8);
        layoutIds.put(R.layout.item_delete_dialog, 9);
        layoutIds.put(R.layout.item_grocery, 10);
        layoutIds.put(R.layout.item_select_grocery, 11);
        layoutIds.put(R.layout.item_suggesstion_grocery, 12);
        layoutIds.put(R.layout.item_update_delete_dialog, 13);
        layoutIds.put(R.layout.layout_toast, 14);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh one-element list on each call rather than sharing a cached one.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // E.g. the id of R.layout.item_grocery reads 10, picking case 10 and
        // GroceryItemBindingImpl; an unregistered id reads 0 and skips straight to the null
        // return.
        int layoutType = layoutIds.get(layoutId);
        if (layoutType > 0) {
            Object tag = view.getTag();
            // For a registered layout an untagged view is an error, not a miss: it throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names don't follow the layout names (activity_main builds
            // GroceryListBinding, layout_toast builds TvAddedBinding), so each pairing has to be
            // read from its own case.
            switch (layoutType) {
                case 1:
                    if (tag.equals("layout/activity_category_wise_grocery_0")) {
                        return new RvGrocerySelectionBinding(component, view);
                    }
                    // Every case either returns or throws, so no case falls through into the next
                    // one.
                    throw new IllegalArgumentException("The tag for activity_category_wise_grocery is invalid. Received: " + tag);
                case 2:
                    if (tag.equals("layout/activity_help_0")) {
                        return new TvHelpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                case 3:
                    if (tag.equals("layout/activity_main_0")) {
                        return new GroceryListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 4:
                    if (tag.equals("layout/fragment_change_language_0")) {
                        return new ChooseLanguageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
                case 5:
                    if (tag.equals("layout/item_add_grocery_0")) {
                        return new AddItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_grocery is invalid. Received: " + tag);
                case 6:
                    if (tag.equals("layout/item_add_quantity_0")) {
                        return new UpdateQuantityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_quantity is invalid. Received: " + tag);
                case 7:
                    if (tag.equals("layout/item_catalog_0")) {
                        return new GroceryNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
                case 8:
                    if (tag.equals("layout/item_change_language_0")) {
                        return new InstallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_change_language is invalid. Received: " + tag);
                case 9:
                    if (tag.equals("layout/item_delete_dialog_0")) {
                        return new DeleteConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_delete_dialog is invalid. Received: " + tag);
                case 10:
                    if (tag.equals("layout/item_grocery_0")) {
                        return new GroceryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grocery is invalid. Received: " + tag);
                case 11:
                    if (tag.equals("layout/item_select_grocery_0")) {
                        return new GroceryAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_grocery is invalid. Received: " + tag);
                case 12:
                    if (tag.equals("layout/item_suggesstion_grocery_0")) {
                        return new GroceryRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_suggesstion_grocery is invalid. Received: " + tag);
                case 13:
                    if (tag.equals("layout/item_update_delete_dialog_0")) {
                        return new ItemUpdateDeleteDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_update_delete_dialog is invalid. Received: " + tag);
                case 14:
                    if (tag.equals("layout/layout_toast_0")) {
                        return new TvAddedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
            }
        }
        // Reached when the id isn't in the table, or if the table ever holds a number that no case
        // handles.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first, so views[0] is read only when the array has at
        // least one element.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

}
