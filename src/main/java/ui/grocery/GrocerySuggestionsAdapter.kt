/*
 * Shows a mixed list of GrocerySuggestions rows and native ad rows for d5.b_2 entries in a
 * RecyclerView. getItemViewType tags each entry, onCreateViewHolder inflates the matching layout
 * for that tag, and onBindViewHolder fills whichever holder it receives. Searches run against
 * filteredItems, a copy taken at construction, and write the matches back into groceries, the list
 * passed in, so that list is changed in place. Tapping a row's icon hands the adapter and the item
 * to ItemClickListener.
 */
package ui.grocery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.NativeAdViewHolder
import app.ui.loadImage
import binding.GroceryRowBindingBase
import com.evteza.freeKorea.listNow.R
import com.evteza.models.GrocerySuggestions
import java.util.ArrayList
import java.util.Locale

class GrocerySuggestionsAdapter
    (@JvmField var groceries: MutableList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    @JvmField var listener: SuggestionListener? = null
    // Copied once at construction, so clearing groceries in publishResults never loses entries;
    // entries added to groceries from outside later are not in this copy.
    private var filteredItems:MutableList<Any> = ArrayList(groceries)

    class SuggestionViewHolder(val itemGroceryBinding: GroceryRowBindingBase) :
        RecyclerView.ViewHolder(itemGroceryBinding.root)

    interface SuggestionListener {
        fun onSuggestionSelected(item: GrocerySuggestions)
    }

    // Returns 1 for d5.b_2 entries and 0 for everything else; onCreateViewHolder relies on these
    // two numbers.
    override fun getItemViewType(position: Int): Int {
        return when (groceries[position]) {
            is d5.b_2 -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 gets a suggestion row; any other value gets the ad layout.
        return when(viewType) {
            0 -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_suggesstion_grocery,
                    parent,
                    false
                )
                // The cast assumes this layout's binding is a GroceryRowBindingBase; if it is not,
                // a ClassCastException is thrown here.
                SuggestionViewHolder( binding as GroceryRowBindingBase)
            }
            else->  {
                val adView = LayoutInflater.from(parent.context).inflate(R.layout.ad_unified, parent, false)
                NativeAdViewHolder(adView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is SuggestionViewHolder ) {
                val item = groceries[position] as GrocerySuggestions
                val context = holder.itemGroceryBinding.root.context
            holder.itemGroceryBinding.nameText.text = item.name
            holder.itemGroceryBinding.quantityText.text = item.quantity
            loadImage(context,
                item.image,
                holder.itemGroceryBinding.groceryIcon
            )
            holder.itemGroceryBinding.groceryIcon.setOnClickListener(
                ItemClickListener(
                    this,
                    item
                )
            )
        }else {
            // An ad holder is filled only when the entry at that position is also a d5.b_2.
            if(holder is NativeAdViewHolder && groceries[position] is d5.b_2) {
                val item=groceries[position] as d5.b_2
                holder.bindNativeAd(item)
            }
        }

        }



    override fun getItemCount(): Int {
        return groceries.size
    }



    private val filter: Filter =
        object : Filter() {
            // A null or empty query returns every stored entry, ads included. Otherwise the query
            // is lowercased and trimmed, so " Milk" becomes "milk" and matches a suggestion named
            // "Oat milk".
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filteredList: MutableList<Any> = ArrayList()
                if (charSequence.isNullOrEmpty()) {
                    filteredList.addAll(filteredItems)
                } else {
                    val filterPattern =
                        charSequence.toString().lowercase(Locale.getDefault()).trim()
                    for (item in filteredItems) {
                        // ad entries never match a search
                        if (item is GrocerySuggestions && item.name.lowercase(Locale.getDefault())
                                .contains(filterPattern)
                        ) {
                            filteredList.add(item)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            // The whole visible list is replaced and redrawn, so no per-row animations run.
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                groceries.clear()
                groceries.addAll((filterResults?.values as ArrayList<Any>))
                notifyDataSetChanged()
            }
        }

    override fun getFilter(): Filter {
        return filter
    }

    // After a search, for example, this gives "3 of 10 shown".
    fun logState(): String {
        return "${groceries.size} of ${filteredItems.size} shown"
    }


}
