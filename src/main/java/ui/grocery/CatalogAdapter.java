/*
 * Feeds a RecyclerView from one mixed list in which d5.b_2 elements become native ad rows and
 * every other element becomes a catalog row. getItemViewType tags each position,
 * onCreateViewHolder picks the layout from that tag, and onBindViewHolder fills the row and
 * attaches an ItemClickListener that forwards taps to the listener field. The list is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package ui.grocery;

import binding.GroceryNameBindingBase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.NativeAdViewHolder;
import app.ui.UtilsKt;

import com.evteza.freeKorea.listNow.R;

import app.grocery.CatalogItem;

import java.util.List;

import x2.g_2;

public final class CatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements that are not d5.b_2 must be CatalogItem instances, because onBindViewHolder casts
     * them and would throw ClassCastException otherwise.
     */
    public List<Object> catalogs;
    public interface OnCatalogSelectedListener {
        void onCatalogSelected(CatalogItem catalog);
    }

    /**
     * May stay null; taps are then ignored, since ItemClickListener reads this field only when the
     * click happens.
     */
    public OnCatalogSelectedListener listener;

    public CatalogAdapter(List<Object> catalogs) {
        this.catalogs = catalogs;
    }

    @Override
    public int getItemCount() {
        return this.catalogs.size();
    }

    @Override
    public int getItemViewType(int position) {

        // For a list of CatalogItem, d5.b_2, CatalogItem the types are 0, 1, 0; no other value is
        // ever returned.
        if (catalogs.get(position) instanceof d5.b_2) {
            return 1;
        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.g(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the layout parameters resolve.
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.item_catalog, parent, false);
            g_2.f(inflate, "inflate(\n                    layoutInflater, R.layout.item_catalog, parent, false\n                )");

            viewHolder = new CatalogViewHolder((GroceryNameBindingBase) inflate);
        } else {

            // Any type other than 0 gets the ad layout, which matches the 1 returned for d5.b_2
            // elements.
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            g_2.f(adView, "from(parent.context)\n                    .inflate(\n                        R.layout.ad_unified,\n                        parent, false)");
            viewHolder = new NativeAdViewHolder(adView);
        }
        return viewHolder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g_2.g(holder, "holder");
        if (holder instanceof CatalogViewHolder) {
            CatalogViewHolder catalogViewHolder = (CatalogViewHolder) holder;
            // A CatalogViewHolder is only created for type 0, so the element here should not be
            // d5.b_2.
            CatalogItem catalog = (CatalogItem) catalogs.get(position);
            g_2.g(catalog, "catalog");


            catalogViewHolder.binding.nameText.setText(catalog.name);

            catalogViewHolder.binding.groceryIcon.setImageResource(catalog.image);
            if (UtilsKt.isTintSupported()) {
                catalogViewHolder.binding.groceryIcon.getBackgroundTintList();
            }


            // A fresh listener per bind captures this row's catalog, so a recycled row reports the
            // item it currently shows, not the one it showed before.
            catalogViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, catalog));
        } else if (holder instanceof NativeAdViewHolder) {
            // The type check guards the cast in case the list changed after the view type was
            // computed.
            if (catalogs.get(position) instanceof d5.b_2) {
                ((NativeAdViewHolder) holder).bindNativeAd((d5.b_2) catalogs.get(position));
            }
        }
    }


    public static final class CatalogViewHolder extends RecyclerView.ViewHolder {
        public final GroceryNameBindingBase binding;

        public CatalogViewHolder(GroceryNameBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
