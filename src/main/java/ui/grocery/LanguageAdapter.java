/*
 * Shows a language list in a RecyclerView, mixing d5.b_2 native ad rows with GroceryItem rows that
 * carry an image, a coloured install button and a click handler. getItemViewType marks ads as 1
 * and everything else as 0, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills a LanguageViewHolder using the Context handed to the adapter. Taps on the install button
 * go through LanguageClickListener to the listener field, which is read only at click time.
 */
package ui.grocery;

import binding.InstallBindingBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.NativeAdViewHolder;

import com.evteza.freeKorea.listNow.R;

import app.grocery.GroceryItem;

import java.util.List;

import x2.g_2;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before the RecyclerView asks for a count; the constructor replaces this null
     * with the caller's list, kept by reference.
     */
    public List<Object> items = null;

    /**
     * Passed into every LanguageViewHolder so binding can resolve colour resources without looking
     * up the view's context.
     */
    public Context context = null;
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(GroceryItem language);
    }

    /**
     * Null is allowed; LanguageClickListener checks it before calling, so taps do nothing until a
     * listener is set.
     */
    public OnLanguageSelectedListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // For a list of GroceryItem, d5.b_2 the types are 0 and 1; any element that is not d5.b_2
        // counts as a language row.
        if (items.get(position) instanceof d5.b_2) {
            return 1;
        }

        return 0;
    }


    public LanguageAdapter(List<Object> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.g(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            // Data binding inflation returns the generated binding, which is cast to
            // InstallBindingBase below; attachToRoot is false because RecyclerView attaches the
            // row.
            ViewDataBinding inflate =
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_change_language, parent,
                            false);
            g_2.f(inflate, "inflate(\n                    layoutInflater, R.layout.item_change_language, parent, false\n\n                )");
            // The holder keeps the adapter's context, so a null context fails here when the holder
            // is created rather than later during binding.
            viewHolder = new LanguageViewHolder((InstallBindingBase) inflate, context);
        } else {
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
        if (holder instanceof LanguageViewHolder) {
            LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
            // Every element that is not d5.b_2 must be a GroceryItem, or this cast throws
            // ClassCastException.
            GroceryItem language = (GroceryItem) items.get(position);
            g_2.g(language, "appLange");


            // Hands the item to the layout's data binding variable; the image and button colour
            // are then set directly on the views.
            viewHolder.binding.setItem(language);

            viewHolder.binding.groceryImage.setImageResource(language.image);

            // color must be a colour resource id; getColor throws if the id is not found.
            viewHolder.binding.installButton.setBackgroundColor(viewHolder.context.getResources().getColor(language.color));

            // The listener is attached to the install button, not the row root, so only button
            // taps select a language.
            viewHolder.binding.installButton.setOnClickListener(new LanguageClickListener(this, language));
        } else if (holder instanceof NativeAdViewHolder) {
            // Re-checks the element so the cast holds even if the list changed after the view type
            // was chosen.
            if (items.get(position) instanceof d5.b_2) {
                ((NativeAdViewHolder) holder).bindNativeAd((d5.b_2) items.get(position));
            }
        }
    }


    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final InstallBindingBase binding;
        /**
         * Set once in the constructor from the adapter's context and read by onBindViewHolder for
         * getColor.
         */
        public Context context;

        public LanguageViewHolder(InstallBindingBase binding, Context context) {
            super(binding.getRoot());
            g_2.g(context, "context");
            this.binding = binding;
            this.context = context;
        }
    }
}
