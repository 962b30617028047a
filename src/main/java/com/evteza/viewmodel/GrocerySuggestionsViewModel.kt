/*
 * Exposes the stored grocery suggestions as LiveData and inserts new ones on viewModelScope,
 * reaching both through untyped repository fields cast to their expected types.
 */
package com.evteza.viewmodel

import androidx.appcompat.widget.n_2
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.dao.SuggestionDao
import com.evteza.models.GrocerySuggestions
import kotlinx.coroutines.launch

class GrocerySuggestionsViewModel(
    @JvmField val repository: n_2
) : ViewModel(), Observable {

    /**
     * The cast runs once at construction; at runtime only the LiveData type is checked, not its
     * element type.
     */
    val allSuggestions = repository.t as LiveData<List<GrocerySuggestions>>

    fun insertSuggestion(grocery: GrocerySuggestions) = viewModelScope.launch {
        // the repository keeps its DAO untyped
        (repository.s as SuggestionDao).insert(grocery)
    }

    /**
     * Listeners are ignored, so no property change is ever reported.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }
}
