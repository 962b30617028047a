/*
 * Connects the grocery list screens to GroceryRepository. It exposes the repository's groceries
 * and essentials, holds form input and button labels as LiveData, and runs each write on
 * viewModelScope. Category clicks map a view id to a category name wrapped in a DELETE_CATEGORY
 * Resource, which is published through selectedCategory and read through categoryState.
 */
package com.evteza.viewmodel

import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.grocery.Grocery
import app.repository.GroceryRepository
import app.ui.Resource
import app.ui.ResourceStatus
import app.viewmodel.coroutines.resetPrimaryKey
import com.evteza.freeKorea.listNow.R
import kotlinx.coroutines.launch

class GroceryViewModel(val repository: GroceryRepository) : ViewModel(), Observable {
    @JvmField
    var selectedCategory = MutableLiveData<Resource<String>>()
    /**
     * Same object as selectedCategory under a read-only type; reassigning either var breaks that
     * link.
     */
    var categoryState: LiveData<Resource<String>> = selectedCategory

    val groceries = repository.groceries
    @JvmField
    val essentials = repository.essentials
    val inputName: MutableLiveData<String> = MutableLiveData()
    val inputQuantity: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val saveText: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val clearText: MutableLiveData<String> = MutableLiveData()

    /**
     * Setting value directly requires the main thread, so the view model must be built there.
     */
    init {
        saveText.value = "Save"
        clearText.value = "Clear All"
    }

    fun updateGrocery(groceryItem: Grocery) = viewModelScope.launch {
        repository.update(groceryItem)
    }

    /**
     * Resets the grocery ids after clearAll, so the next list starts again from id 1.
     */
    fun clearAllCoroutine() = viewModelScope.launch {
        // clearAll and this launch separately and each returns its own Job; nothing here makes the
        // reset wait for the deletion.
        resetPrimaryKey(this@GroceryViewModel)
    }

    fun insertGroceryList(items: List<Grocery>) = viewModelScope.launch {
        // The qualified name picks the top-level function rather than this member of the same
        // name.
        app.viewmodel.coroutines.insertGroceryList(this@GroceryViewModel, items)
    }

    fun clearAll() = viewModelScope.launch {
        repository.deleteAllGroceries()
    }

    /**
     * Example: a click on rel_eatables posts Resource(DELETE_CATEGORY, "EATABLES", ""). Every path
     * returns true.
     */
    fun onCategoryClicked(view: View): Boolean {
        selectedCategory.value = when (view.id) {
            R.id.rel_kitchen -> {
                Resource(ResourceStatus.DELETE_CATEGORY, "KITCHEN_ESSENTIALS", "")
            }
            R.id.rel_eatables -> {
                Resource(ResourceStatus.DELETE_CATEGORY, "EATABLES", "")
            }
            R.id.rel_household -> {
                Resource(ResourceStatus.DELETE_CATEGORY, "HOUSEHOLD", "")
            }
            R.id.rel_travel_essentials -> {
                Resource(ResourceStatus.DELETE_CATEGORY, "TRAVEL_ESSENTIALS", "")
            }
            R.id.rel_personal_care -> {
                Resource(ResourceStatus.DELETE_CATEGORY, "PERSONAL_CARE", "")
            }
            R.id.rel_my_basket -> {
                Resource(ResourceStatus.DELETE_CATEGORY, "MY_BASKET ", "")
            }
            R.id.rel_others -> {
                Resource(ResourceStatus.DELETE_CATEGORY, "OTHERS", "")
            }
            else -> {
                // Unknown ids leave selectedCategory unchanged, so observers get no new value.
                return true
            }
        }
        return true
    }


    /**
     * No-op: registered listeners are never notified.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }
}
