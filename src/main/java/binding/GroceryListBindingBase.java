/*
 * Holds the grocery list screen's views and the view model it is bound to, on behalf of the
 * generated GroceryListBinding. The subclass resolves the views from the inflated layout and
 * passes them in one long constructor call; this class stores the ones callers use as public final
 * fields. setViewModel is left abstract so the subclass can register the model and schedule a
 * rebind. mViewModel is the shared state: the subclass writes it in setViewModel and reads it in
 * its click callbacks.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.evteza.viewmodel.GroceryViewModel;

public abstract class GroceryListBindingBase extends ViewDataBinding {
  /**
   * Comes from slot 47 of the subclass's mapped views, the view with id ad_frame.
   */
  public final FrameLayout adFrame;

  /**
   * Arrow icons for the category headers come from slots 18, 26, 22, 42, 38, 30 and 34: eatables,
   * household, kitchen, my basket, others, personal care and travel, in that order.
   */
  public final ImageView ivEatablesArrow;

  public final ImageView ivHouseholdArrow;

  public final ImageView ivKitchenEssentialsArrow;

  public final ImageView ivMyBasketArrow;

  public final ImageView ivOthersArrow;

  public final ImageView ivPersonalCareArrow;

  /**
   * Slot 45, the image inside the empty-list view.
   */
  public final ImageView ivSad;

  public final ImageView ivTravelEssentialsArrow;

  /**
   * Floating buttons come from slots 8 to 12. The subclass attaches click callbacks numbered like
   * these slots.
   */
  public final FloatingActionButton fabAdd;

  public final FloatingActionButton fabChangeLanguage;

  public final FloatingActionButton fabDelete;

  public final FloatingActionButton fabMostlyUsed;

  public final FloatingActionButton fabShare;

  /**
   * rlItem1 to rlItem7 come from slots 1, 3, 2, 7, 6, 4 and 5. Each row's long-click callback
   * carries the same number as its slot.
   */
  public final RelativeLayout rlItem1;

  public final RelativeLayout rlItem2;

  public final RelativeLayout rlItem3;

  public final RelativeLayout rlItem4;

  public final RelativeLayout rlItem5;

  public final RelativeLayout rlItem6;

  public final RelativeLayout rlItem7;

  /**
   * Filled from slot 44, the view with id rl_empty_list, which must be a ConstraintLayout for the
   * cast to succeed.
   */
  public final ConstraintLayout clEmptyList;

  /**
   * Category lists come from slots 19, 27, 23, 43, 39, 31 and 35, in field order.
   */
  public final RecyclerView rvEatablesGrocery;

  public final RecyclerView rvHousehold;

  public final RecyclerView rvKitchenEssentials;

  public final RecyclerView rvMyBasket;

  public final RecyclerView rvOthers;

  public final RecyclerView rvPersonalCare;

  public final RecyclerView rvTravelEssentials;

  /**
   * Labels beside the category headers come from odd-numbered slots; for example, tvEatablesLeft
   * is slot 17 and tvTravelEssentialsLeft is slot 33. tvGoPro is slot 14.
   */
  public final TextView tvEatablesLeft;

  public final TextView tvGoPro;

  public final TextView tvHouseholdLeft;

  public final TextView tvKitchenLeft;

  public final TextView tvMyBasketLeft;

  public final TextView tvOthersLeft;

  public final TextView tvPersonalCareLeft;

  public final TextView tvTravelEssentialsLeft;

  /**
   * Null until setViewModel runs; the subclass callbacks check it before each use.
   */
  public GroceryViewModel mViewModel;

  public GroceryListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, ImageView ivEatablesArrow, ImageView ivHouseholdArrow,
      ImageView ivKitchenEssentialsArrow, ImageView ivMyBasketArrow, ImageView ivOthersArrow,
      ImageView ivPersonalCareArrow, ImageView ivSad, ImageView ivTravelEssentialsArrow,
      FloatingActionMenu menu, FloatingActionButton fabAdd, FloatingActionButton fabChangeLanguage,
      FloatingActionButton fabDelete, FloatingActionButton fabMostlyUsed,
      FloatingActionButton fabShare, ProgressBar progressBar, RelativeLayout rlItem1,
      RelativeLayout rlItem2, RelativeLayout rlItem3, RelativeLayout rlItem4, RelativeLayout rlItem5,
      RelativeLayout rlItem6, RelativeLayout rlItem7, ConstraintLayout clEmptyList,
      RecyclerView rvEatablesGrocery, RecyclerView rvHousehold, RecyclerView rvKitchenEssentials,
      RecyclerView rvMyBasket, RecyclerView rvOthers, RecyclerView rvPersonalCare,
      RecyclerView rvTravelEssentials, ShimmerFrameLayout shimmerFrameLayout,
      SwipeRefreshLayout swipeGetSuggestions, TextView tvEatables, TextView tvEatablesLeft,
      TextView tvEmpty, TextView tvGoPro, TextView tvHousehold, TextView tvHouseholdLeft,
      TextView tvKitchen, TextView tvKitchenLeft, TextView tvMyBasket, TextView tvMyBasketLeft,
      TextView tvOthers, TextView tvOthersLeft, TextView tvPersonalCare, TextView tvPersonalCareLeft,
      TextView tvTravelEssentials, TextView tvTravelEssentialsLeft) {
    // The field count goes straight to ViewDataBinding; the subclass passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.ivEatablesArrow = ivEatablesArrow;
    this.ivHouseholdArrow = ivHouseholdArrow;
    this.ivKitchenEssentialsArrow = ivKitchenEssentialsArrow;
    this.ivMyBasketArrow = ivMyBasketArrow;
    this.ivOthersArrow = ivOthersArrow;
    this.ivPersonalCareArrow = ivPersonalCareArrow;
    this.ivSad = ivSad;
    this.ivTravelEssentialsArrow = ivTravelEssentialsArrow;
    this.fabAdd = fabAdd;
    this.fabChangeLanguage = fabChangeLanguage;
    this.fabDelete = fabDelete;
    this.fabMostlyUsed = fabMostlyUsed;
    this.fabShare = fabShare;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.rlItem7 = rlItem7;
    this.clEmptyList = clEmptyList;
    this.rvEatablesGrocery = rvEatablesGrocery;
    this.rvHousehold = rvHousehold;
    this.rvKitchenEssentials = rvKitchenEssentials;
    this.rvMyBasket = rvMyBasket;
    this.rvOthers = rvOthers;
    this.rvPersonalCare = rvPersonalCare;
    this.rvTravelEssentials = rvTravelEssentials;
    this.tvEatablesLeft = tvEatablesLeft;
    this.tvGoPro = tvGoPro;
    this.tvHouseholdLeft = tvHouseholdLeft;
    this.tvKitchenLeft = tvKitchenLeft;
    this.tvMyBasketLeft = tvMyBasketLeft;
    this.tvOthersLeft = tvOthersLeft;
    this.tvPersonalCareLeft = tvPersonalCareLeft;
    this.tvTravelEssentialsLeft = tvTravelEssentialsLeft;
  }

  public GroceryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel and the subclass
   * callbacks read it from there.
   */
  public abstract void setViewModel(GroceryViewModel viewModel);
}
