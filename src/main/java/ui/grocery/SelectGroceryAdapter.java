/*
 * Drives a selectable grocery list in a RecyclerView, mixing d5.b_2 native ad rows with
 * SelectGroceryItem rows. getItemViewType tags ads as 1 and the rest as 0, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder shows a row's name, quantity, image and
 * selection mark. Each bound row gets a GroceryClickListener carrying the item and its position,
 * which calls the listener field if one is set. The adapter holds the caller's list by reference,
 * so selection changes must be made on that list and followed by a notify call before the check
 * mark updates.
 */
package ui.grocery;

import binding.GroceryAddBindingBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.NativeAdViewHolder;
import app.ui.UtilsKt;

import com.evteza.freeKorea.listNow.R;

import app.grocery.SelectGroceryItem;

import java.util.List;

import x2.g_2;

public final class SelectGroceryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element that is not d5.b_2 must be a SelectGroceryItem, because onBindViewHolder casts
     * it.
     */
    public List<Object> items;
    public interface OnGroceryClickListener {
        void onGroceryClicked(SelectGroceryItem grocery, int position);
    }

    /**
     * Null means taps are ignored; GroceryClickListener reads this field only when a row is
     * tapped.
     */
    public OnGroceryClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // For a list of SelectGroceryItem, SelectGroceryItem, d5.b_2 the types are 0, 0, 1.
        if (items.get(position) instanceof d5.b_2) {
            return 1;
        }

        return 0;
    }

    public SelectGroceryAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.g(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row; the parent is used only
            // for layout parameters.
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.item_select_grocery, parent, false);
            g_2.f(inflate, "inflate(\n                layoutInflater, R.layout.item_select_grocery,parent,false)");
            viewHolder= new GroceryViewHolder((GroceryAddBindingBase) inflate);
        } else {
            // Any type other than 0 is treated as an ad row, matching the 1 returned for d5.b_2
            // elements.
            View nativeAdView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.ad_unified, parent, false);
            g_2.f(nativeAdView, "from(parent.context)\n                    .inflate(\n                        R.layout.ad_unified,\n                        parent, false)");
            viewHolder = new NativeAdViewHolder(nativeAdView);

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g_2.g(holder, "holder");
        if (holder instanceof GroceryViewHolder) {
            GroceryViewHolder viewHolder = (GroceryViewHolder) holder;
            SelectGroceryItem grocery = (SelectGroceryItem) this.items.get(position);
            // The context comes from the row view, since this adapter is not given a Context of
            // its own.
            Context context = viewHolder.binding.getRoot().getContext();
            g_2.f(context, "holder.itemGroceryBinding.root.context");
            g_2.g(grocery, "grocery");
            g_2.g(context, "context");

            viewHolder.binding.nameText.setText(grocery.name);

            viewHolder.binding.quantityText.setText(grocery.quantity);

            String imageUrl = grocery.image;
            ImageView imageView = viewHolder.binding.groceryIcon;
            g_2.f(imageView, "itemGroceryBinding.ivGrocery");
            // The image field is passed as given to UtilsKt.loadImage together with the row's
            // ImageView.
            UtilsKt.loadImage(context, imageUrl, imageView);

            boolean selected = grocery.isSelected;
            GroceryAddBindingBase groceryAddBindingBase = viewHolder.binding;

            // Both the selected and unselected icons are set explicitly, so a recycled holder
            // never keeps the check mark of the item it showed before.
            groceryAddBindingBase.addIcon.setImageResource(selected ? R.drawable.ic_check_circle : R.drawable.bg_grocery_circle);
            // Position is captured here, so the click reports where the item sat at bind time.
            viewHolder.binding.getRoot().setOnClickListener(new GroceryClickListener(this, grocery, position));
        } else if (holder instanceof NativeAdViewHolder) {
            // The type check guards the cast in case the list changed after the view type was
            // computed.
            if (items.get(position) instanceof d5.b_2) {
                ((NativeAdViewHolder) holder).bindNativeAd((d5.b_2) items.get(position));
            }
        }
    }


    /**
     * Holds the generated binding so onBindViewHolder can reach the name, quantity, image and add
     * icon views without looking them up again.
     */
    public static final class GroceryViewHolder extends RecyclerView.ViewHolder {
        public final GroceryAddBindingBase binding;

        public GroceryViewHolder(GroceryAddBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
