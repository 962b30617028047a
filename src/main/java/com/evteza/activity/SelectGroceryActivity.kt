/*
 * Builds the selection rows and turns taps into inserts or deletes. onCreate sets up the
 * RecyclerView with a SelectGroceryAdapter that reports clicks to this activity, and it starts
 * observing the saved groceries. buildItems joins suggestions with myGroceries by name, and
 * updateItems puts the result into the adapter while keeping d5.b_2 entries at their old indexes.
 * A tap launches the database work in the view model's scope and flips the row's selection at
 * once, without waiting for the write.
 */
package com.evteza.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.grocery.Grocery
import app.grocery.SelectGroceryItem
import app.listeners.ActivityCallback
import app.listeners.InjectableSelectGroceryActivity
import app.listeners.SelectGroceryCheckListener
import app.listeners.SelectGroceryClickListener
import app.listeners.SelectGroceryObserver
import app.ui.isProduction
import app.ui.loadAd
import app.ui.loadImage
import app.viewmodel.coroutines.selectDeleteGrocery
import app.viewmodel.coroutines.selectInsertGrocery
import androidx.recyclerview.widget.RecyclerView
import binding.RvGrocerySelectionBinding
import binding.UpdateQuantityBindingBase
import com.evteza.freeKorea.listNow.R
import com.evteza.models.GrocerySuggestions
import com.evteza.viewmodel.GroceryViewModel
import com.evteza.viewmodel.GrocerySuggestionsViewModel
import com.evteza.viewmodel.SelectGroceryViewModel
import kotlinx.coroutines.launch
import ui.grocery.SelectGroceryAdapter

/**
 * Lists the suggestions of one catalog (extra catalogId), or the recent groceries when opened
 * without extras, and adds a tapped item to the list or removes it again.
 */
class SelectGroceryActivity : InjectableSelectGroceryActivity(), SelectGroceryAdapter.OnGroceryClickListener {
    /**
     * Once this is true, tapping an unselected row no longer opens the quantity dialog.
     */
    @JvmField var dialogShown = false
    /**
     * Holds the groceries already on the list. buildItems and onGroceryClicked look them up by
     * exact name, so when two saved groceries share a name, the first one wins.
     */
    @JvmField var myGroceries = ArrayList<Grocery>()
    @JvmField var adapter: SelectGroceryAdapter? = null
    @JvmField var adLoadAttempts = 8
    @JvmField val maxSelection = 9
    val selectViewModel: SelectGroceryViewModel by viewModels()
    @JvmField val suggestionsViewModel: Lazy<GrocerySuggestionsViewModel> = viewModels()
    @JvmField val groceryViewModelLazy: Lazy<GroceryViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<RvGrocerySelectionBinding>(this, R.layout.activity_category_wise_grocery)
        val list = findViewById<RecyclerView>(R.id.rv_grocery_selection)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Underscores in the extra become spaces in the title; without the extra, the default
        // title stays.
        intent.getStringExtra("catalogIdName")?.let { title = it.replace("_", " ") }
        adapter = SelectGroceryAdapter(ArrayList())
        adapter?.listener = this
        list.layoutManager = LinearLayoutManager(this)
        list.setAdapter(adapter)
        // Observing with this activity as lifecycle owner limits updates to while the activity is
        // active.
        groceryViewModelLazy.value.groceries.observe(this, SelectGroceryObserver(this, 0))
        if (!isProduction()) r4.k_2.a(this, ActivityCallback(this))
    }

    override fun onNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * One row per suggestion, marked selected, and showing the saved quantity, when a grocery of
     * that name is on the list.
     */
    fun buildItems(suggestions: ArrayList<GrocerySuggestions>): List<Any> {
        // For example, a suggestion milk with quantity 1 and a saved grocery milk with quantity 3
        // give a selected row showing 3. With no saved match, the row shows 1 and is unselected.
        return suggestions.map { suggestion ->
            val saved = myGroceries.firstOrNull { it.name == suggestion.name }
            SelectGroceryItem(suggestion.id, suggestion.name, saved?.quantity ?: suggestion.quantity, suggestion.image, suggestion.category,
                suggestion.subCategory, suggestion.isAdded, saved != null)
        }
    }

    /** The ads already placed keep their positions among the rebuilt items. */
    fun updateItems(items: ArrayList<Any>) {
        // Each d5.b_2 in the old items is reinserted at its old index in the new list before the
        // adapter switches to it. An entry whose index is beyond the new list's size is dropped.
        adapter?.items?.forEachIndexed { index, item -> if (item is d5.b_2 && index <= items.size) items.add(index, item) }
        adapter?.items = items
        adapter?.notifyDataSetChanged()
    }

    fun loadAds() {
        loadAd(adLoader)
    }

    /**
     * Built on first use and then reused, so every loadAds call goes through the same loader.
     * Native ads are delivered to a CallbackDispatcher created with this activity.
     */
    val adLoader: com.google.android.gms.ads.AdLoader by lazy {
        com.google.android.gms.ads.AdLoader.Builder(this, getString(R.string.native_catalog))
            .forNativeAd(app.splash.CallbackDispatcher(this))
            .withAdListener(CatalogAdListener())
            .build()
    }

    override fun onGroceryClicked(grocery: SelectGroceryItem, position: Int) {
        // The saved object found by name is deleted, so its own id is used rather than the
        // suggestion's. If no name matches, nothing is deleted, but the row still flips below.
        if (grocery.isSelected) {
            myGroceries.firstOrNull { it.name == grocery.name }?.let { saved ->
                selectViewModel.viewModelScope.launch { selectDeleteGrocery(selectViewModel, saved) }
            }
        } else {
            // The new Grocery gets id 0 and isAdded false, whatever the suggestion's own values
            // are.
            val item = Grocery(0, grocery.name, grocery.quantity, grocery.image, grocery.category, false)
            selectViewModel.viewModelScope.launch { selectInsertGrocery(selectViewModel, item) }
            // The dialog opens with the row's current quantity, before isSelected is flipped
            // below.
            if (!dialogShown) showQuantityDialog(grocery)
        }
        // The row is flipped and redrawn right away, before the launched write finishes; a later
        // observer update can rebuild the items again.
        grocery.isSelected = !grocery.isSelected
        adapter?.notifyItemChanged(position)
    }

    fun showQuantityDialog(grocery: SelectGroceryItem) {
        // The layout is inflated with no parent, and the dialog takes its root as the content
        // view.
        val dialogBinding: UpdateQuantityBindingBase = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_add_quantity, null, false)
        dialogBinding.itemQuantityText.text = grocery.name
        dialogBinding.quantityEdit.setText(grocery.quantity)
        loadImage(this, grocery.image, dialogBinding.deleteIcon)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.dontAskCheckBox.setOnCheckedChangeListener(SelectGroceryCheckListener(this))
        dialogBinding.saveButton.setOnClickListener(SelectGroceryClickListener(dialogBinding, this, grocery, dialog, this))
        dialog.show()
    }

    override fun onDestroy() {
        // Each d5.b_2 still in the adapter has a() called before super.onDestroy runs.
        adapter?.items?.forEach { if (it is d5.b_2) it.a() }
        super.onDestroy()
    }
}
