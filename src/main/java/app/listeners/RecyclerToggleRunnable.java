/*
 * Runnable that shows or hides one of MainActivity's seven category lists and flips that list's
 * expanded flag. Each case reads the list from activityMainBinding, sets its visibility to the
 * opposite of the current flag, then toggles the flag, so repeated runs alternate between shown
 * and hidden.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.evteza.activity.MainActivity;

import app.ui.UtilsKt;
import binding.GroceryListBindingBase;
import checks.NullChecks;

public final class RecyclerToggleRunnable implements Runnable {
    /**
     * The index selects the list: 0 eatables, 1 kitchen essentials, 2 household, 3 personal care,
     * 4 travel essentials and 5 basket. 6 and any other value select the others list.
     */
    public final int index;
    public final MainActivity activity;

    public RecyclerToggleRunnable(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                MainActivity mainActivity = this.activity;
                NullChecks.checkParam(mainActivity, "this$0");
                GroceryListBindingBase groceryListBindingBase = mainActivity.activityMainBinding;
                // The main binding must be inflated before any toggle runs. When it is null,
                // throwUninitialized is called and the trailing throw ends the method.
                if (groceryListBindingBase == null) {
                    NullChecks.throwUninitialized("activityMainBinding");
                    throw null;
                }
                RecyclerView recyclerView = groceryListBindingBase.rvEatablesGrocery;
                NullChecks.checkExpression(recyclerView, "activityMainBinding.rvEatablesGrocery");
                // Visibility is set to the negated flag, so isEatablesExpanded true hides the
                // list. The XOR then flips the flag to false, and the next run shows the list
                // again.
                UtilsKt.setVisible(recyclerView, !mainActivity.isEatablesExpanded);
                // After the flip the flag equals the list's new visibility, so true means shown.
                // Every case below follows the same rule.
                mainActivity.isEatablesExpanded ^= true;
                return;
            }

            // Same toggle for the kitchen essentials list and isKitchenExpanded.
            case 1: {
                MainActivity mainActivity2 = this.activity;
                NullChecks.checkParam(mainActivity2, "this$0");
                GroceryListBindingBase groceryListBindingBase2 = mainActivity2.activityMainBinding;
                if (groceryListBindingBase2 == null) {
                    NullChecks.throwUninitialized("activityMainBinding");
                    throw null;
                }
                RecyclerView recyclerView2 = groceryListBindingBase2.rvKitchenEssentials;
                NullChecks.checkExpression(recyclerView2, "activityMainBinding.rvKitchenEssentials");
                UtilsKt.setVisible(recyclerView2, !mainActivity2.isKitchenExpanded);
                mainActivity2.isKitchenExpanded ^= true;
                return;
            }

            // Same toggle for the household list and isHouseholdExpanded.
            case 2: {
                MainActivity mainActivity3 = this.activity;
                NullChecks.checkParam(mainActivity3, "this$0");
                GroceryListBindingBase groceryListBindingBase3 = mainActivity3.activityMainBinding;
                if (groceryListBindingBase3 == null) {
                    NullChecks.throwUninitialized("activityMainBinding");
                    throw null;
                }
                RecyclerView recyclerView3 = groceryListBindingBase3.rvHousehold;
                NullChecks.checkExpression(recyclerView3, "activityMainBinding.rvHousehold");
                UtilsKt.setVisible(recyclerView3, !mainActivity3.isHouseholdExpanded);
                mainActivity3.isHouseholdExpanded ^= true;
                return;
            }

            // Same toggle for the personal care list and isPersonalCareExpanded.
            case 3: {
                MainActivity mainActivity4 = this.activity;
                NullChecks.checkParam(mainActivity4, "this$0");
                GroceryListBindingBase groceryListBindingBase4 = mainActivity4.activityMainBinding;
                if (groceryListBindingBase4 == null) {
                    NullChecks.throwUninitialized("activityMainBinding");
                    throw null;
                }
                RecyclerView recyclerView4 = groceryListBindingBase4.rvPersonalCare;
                NullChecks.checkExpression(recyclerView4, "activityMainBinding.rvPersonalCare");
                UtilsKt.setVisible(recyclerView4, !mainActivity4.isPersonalCareExpanded);
                mainActivity4.isPersonalCareExpanded ^= true;
                return;
            }

            // Same toggle for the travel essentials list and isTravelExpanded.
            case 4: {
                MainActivity mainActivity5 = this.activity;
                NullChecks.checkParam(mainActivity5, "this$0");
                GroceryListBindingBase groceryListBindingBase5 = mainActivity5.activityMainBinding;
                if (groceryListBindingBase5 == null) {
                    NullChecks.throwUninitialized("activityMainBinding");
                    throw null;
                }
                RecyclerView recyclerView5 = groceryListBindingBase5.rvTravelEssentials;
                NullChecks.checkExpression(recyclerView5, "activityMainBinding.rvTravelEssentials");
                UtilsKt.setVisible(recyclerView5, !mainActivity5.isTravelExpanded);
                mainActivity5.isTravelExpanded ^= true;
                return;
            }

            // Same toggle for the basket list and isBasketExpanded.
            case 5: {
                MainActivity mainActivity6 = this.activity;
                NullChecks.checkParam(mainActivity6, "this$0");
                GroceryListBindingBase groceryListBindingBase6 = mainActivity6.activityMainBinding;
                if (groceryListBindingBase6 == null) {
                    NullChecks.throwUninitialized("activityMainBinding");
                    throw null;
                }
                RecyclerView recyclerView6 = groceryListBindingBase6.rvMyBasket;
                NullChecks.checkExpression(recyclerView6, "activityMainBinding.rvMyBasket");
                UtilsKt.setVisible(recyclerView6, !mainActivity6.isBasketExpanded);
                mainActivity6.isBasketExpanded ^= true;
                return;
            }

            // Index 6 and any unlisted value fall through to here and toggle the others list with
            // isOthersExpanded.
            default: {
                MainActivity mainActivity7 = this.activity;
                NullChecks.checkParam(mainActivity7, "this$0");
                GroceryListBindingBase groceryListBindingBase7 = mainActivity7.activityMainBinding;
                if (groceryListBindingBase7 == null) {
                    NullChecks.throwUninitialized("activityMainBinding");
                    throw null;
                }
                RecyclerView recyclerView7 = groceryListBindingBase7.rvOthers;
                NullChecks.checkExpression(recyclerView7, "activityMainBinding.rvOthers");
                UtilsKt.setVisible(recyclerView7, !mainActivity7.isOthersExpanded);
                mainActivity7.isOthersExpanded ^= true;
                return;
            }
        }
    }
}
