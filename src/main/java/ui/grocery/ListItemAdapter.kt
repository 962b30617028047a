/*
 * Shows Grocery items, choosing per row between three looks. An "OTHERS" item without an http
 * image shows its capitalised first letter, an "OTHERS" item with an http image shows that image
 * plus "name(quantity)" in a separate text view, and any other item shows the normal image with
 * name and quantity. An entry with an empty name is drawn as a "more" entry with an add icon. Taps
 * and long taps go to ListItemClickListener and ListItemLongClickListener with this adapter and
 * the row position. Searches match names against filteredGroceries and rewrite groceries in place.
 * currentCategory lives in the companion object, so every instance shares it.
 */
package ui.grocery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.grocery.Grocery
import app.ui.loadImage
import app.ui.logError
import app.ui.setVisibleOrInvisible
import binding.GroceryItemBindingBase
import com.evteza.freeKorea.listNow.R
import java.util.ArrayList
import java.util.Locale

class ListItemAdapter  (
    @JvmField var groceries: MutableList<Grocery>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Stays null until the first onCreateViewHolder call; onBindViewHolder reads string resources
     * through it.
     */
    private var context: Context? = null
    @JvmField var listener: GroceryListener? = null
    /**
     * Public and copied at construction; every search reads from this list rather than from
     * groceries.
     */
    var filteredGroceries: MutableList<Grocery> = ArrayList(groceries)
    companion object {
        @JvmField var currentCategory: String=""
    }

    init {
        logError("currentlyAddedCategory "+ currentCategory)
    }

    class GroceryViewHolder(val itemGroceryBinding: GroceryItemBindingBase) :
        RecyclerView.ViewHolder(itemGroceryBinding.root)


    interface GroceryListener {
        fun onGroceryChecked(item: Grocery)
        fun onGroceryLongClick(item: Grocery)
        fun onCategorySelected(name: String)
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a GroceryViewHolder.
        val viewHolder= holder as GroceryViewHolder
        if(groceries.size!=0) {
            if(position == 0) {
              if(groceries[position].category == currentCategory) {

              }
            }

            val item = groceries[position]
            val resources = context?.resources

            // Both flags need the category to be exactly "OTHERS". An image starting with "http"
            // counts as available, and any other value does not, so at most one flag is true.
            val isOthersAndImageAvailable = item.category == "OTHERS" && item.image.startsWith("http")
            val isOthersAndImageNotAvailable = item.category == "OTHERS" && !item.image.startsWith("http")
            viewHolder.itemGroceryBinding.tvName.setText(item.name)
            viewHolder.itemGroceryBinding.tvQuantity.setText(item.quantity)
            // An empty name marks the "more" entry. The add icon and the "more" string replace the
            // image and the name text set just above.
            if (item.name.isEmpty()) {
                viewHolder.itemGroceryBinding.ivGrocery.setImageResource(R.drawable.ic_add_to_category)
                viewHolder.itemGroceryBinding.tvName.text =resources?.getString(R.string.more)
            } else {
                loadImage(viewHolder.itemGroceryBinding.root.context, item.image,viewHolder.itemGroceryBinding.ivGrocery)
            }
            when {
                isOthersAndImageNotAvailable -> {
                    viewHolder.itemGroceryBinding.ivGrocery.setVisibleOrInvisible(false, false)
                    viewHolder.itemGroceryBinding.ivGroceryOthers.setVisibleOrInvisible(false, false)
                    viewHolder.itemGroceryBinding.tvFirstLetter.setVisibleOrInvisible(true, false)
                    viewHolder.itemGroceryBinding.tvNameOthers.setVisibleOrInvisible(false, false)
                    viewHolder.itemGroceryBinding.tvName.setVisibleOrInvisible(true, false)
                    viewHolder.itemGroceryBinding.tvQuantity.setVisibleOrInvisible(true, false)
                    // substring(0, 1) throws on an empty name. The error is caught and logged, and
                    // the letter view keeps whatever text it had before.
                    try {
                        viewHolder.itemGroceryBinding.tvFirstLetter.text = item.name.substring(0, 1).uppercase(Locale.getDefault())
                    } catch (e: StringIndexOutOfBoundsException) {
                        logError(e.message.toString())
                    }
                }
                // For name "Rice" and quantity "2kg" the label reads "Rice(2kg)"; the regular name
                // and quantity views are hidden so the text does not appear twice.
                isOthersAndImageAvailable -> {
                    viewHolder.itemGroceryBinding.ivGrocery.setVisibleOrInvisible(false, false)
                    viewHolder.itemGroceryBinding.ivGroceryOthers.setVisibleOrInvisible(true, false)
                    loadImage(viewHolder.itemGroceryBinding.root.context,
                        item.image,
                        viewHolder.itemGroceryBinding.ivGroceryOthers
                    )
                    viewHolder.itemGroceryBinding.tvFirstLetter.setVisibleOrInvisible(false, false)
                    viewHolder.itemGroceryBinding.tvNameOthers.setVisibleOrInvisible(true, false)
                    viewHolder.itemGroceryBinding.tvNameOthers.text = item.name + "(" + item.quantity + ")"
                    viewHolder.itemGroceryBinding.tvName.setVisibleOrInvisible(isVisible = false)
                    viewHolder.itemGroceryBinding.tvQuantity.setVisibleOrInvisible(isVisible = false)
                }
                else -> {
                    viewHolder.itemGroceryBinding.ivGrocery.setVisibleOrInvisible(true, false)
                    viewHolder.itemGroceryBinding.ivGroceryOthers.setVisibleOrInvisible(false, false)
                    viewHolder.itemGroceryBinding.tvFirstLetter.setVisibleOrInvisible(false, false)
                    viewHolder.itemGroceryBinding.tvNameOthers.setVisibleOrInvisible(false, false)
                    // tvName and tvQuantity are shown again here because a recycled holder may
                    // have hidden them in the image branch.
                    viewHolder.itemGroceryBinding.tvName.setVisibleOrInvisible(true, false)
                    viewHolder.itemGroceryBinding.tvQuantity.setVisibleOrInvisible(true, false)
                }
            }
            // An added item shows both the added mark and the strike line, and these are cleared
            // again when a recycled holder is bound to an item that is not added.
            viewHolder.itemGroceryBinding.ivAdded.setVisibleOrInvisible(item.isAdded)
            viewHolder.itemGroceryBinding.viewStrike.setVisibleOrInvisible(item.isAdded)
            // The listener keeps the position from this bind, not the item itself.
            viewHolder.itemGroceryBinding.root.setOnClickListener(ListItemClickListener(this, position))

            // Only named items get a long-click listener; the "more" entry drops any listener a
            // recycled holder still has.
            if (groceries[position].name.isNotEmpty()) {
                viewHolder.itemGroceryBinding.root.setOnLongClickListener(
                    ListItemLongClickListener(
                        this,
                        position
                    )
                )
            } else viewHolder.itemGroceryBinding.root.setOnLongClickListener(null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every holder creation overwrites the stored context with the parent's context.
        context = parent.context
        val binding: GroceryItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_grocery,
            parent,
            false
        )
        return GroceryViewHolder( binding)
    }


    override fun getItemCount(): Int {
        return groceries.size
    }

    override fun getFilter(): android.widget.Filter {
        return  filter
    }

    private val filter: Filter = GroceryFilter()

    inner class  GroceryFilter : android.widget.Filter() {

        // A null or empty constraint restores all of filteredGroceries. Otherwise the constraint
        // is lowercased and trimmed, and names containing it are kept, so "app" matches "Apple"
        // and "Pineapple".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<Grocery> = ArrayList()
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(filteredGroceries)
            } else {
                val filterPattern =
                    constraint.toString().lowercase(Locale.getDefault()).trim()

                for (item in filteredGroceries) {
                    if (item.name.lowercase(Locale.getDefault()).contains(filterPattern)
                    ) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        // The contents of groceries are replaced with the matches, and the whole list is then
        // redrawn.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            groceries.clear()
            groceries.addAll((results?.values as ArrayList<Grocery>))
            notifyDataSetChanged()

        }
    }
}
