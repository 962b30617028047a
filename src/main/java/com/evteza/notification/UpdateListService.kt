/*
 * Turns incoming Firebase remote messages into GrocerySuggestions records and stores them through
 * the suggestion DAO held by grocerySuggestionsRepo. Each message is parsed, checked for its three
 * required keys and inserted on an IO coroutine, or logged as invalid.
 */
package com.evteza.notification

import androidx.appcompat.widget.n_2
import app.database.dao.SuggestionDao
import app.ui.log
import app.ui.logError
import hilt.InjectableUpdateListService
import com.google.firebase.messaging.RemoteMessage
import com.evteza.models.GrocerySuggestions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateListService : InjectableUpdateListService() {
    /**
     * Must be assigned by the time super.onCreate() returns, since onCreate reads it right after;
     * reading it while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var grocerySuggestionsRepo: n_2

    override fun onCreate() {
        super.onCreate()
        logError(" grocerySuggestionsRepo in FirebaseMessagingService : $grocerySuggestionsRepo ")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A new scope is made for each message, so onMessageReceived returns before the insert
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            val groceryItem = remoteMessage.data?.run {
                val name = get("name")
                val image = get("image")
                val category = get("category")
                // A missing or non-numeric subCategory falls back to DEFAULT_INDEX, which is 0.
                val subCategory = get("subCategory")?.toIntOrNull() ?: DEFAULT_INDEX
                // All three fields are required: data with only name and image yields null, so
                // nothing is inserted.
                if (name != null && image != null && category != null) {
                    GrocerySuggestions(
                        name = name,
                        image = image,
                        category = category,
                        subCategory = subCategory,
                        id = 0
                    )
                } else null
            }
            // insertSuggestion returns Unit, never null, so the run branch fires only when
            // groceryItem is null.
            groceryItem?.let {
                log("GrocerySuggestions  by admin $it")
                insertSuggestion(it)
            } ?: run {
                logError("invalid grocerySuggestions by admin")
            }
        }
    }

    /**
     * If the cast or the insert throws, the success log below is skipped.
     */
    private suspend fun insertSuggestion(groceryItem: GrocerySuggestions) {
        // the repository keeps its DAO untyped
        (grocerySuggestionsRepo.s as SuggestionDao).insert(groceryItem)
        log("new GrocerySuggestion $groceryItem inserted")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
