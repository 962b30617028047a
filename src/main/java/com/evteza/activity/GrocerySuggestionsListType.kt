/*
 * Type token for Firebase to read a snapshot as ArrayList<GrocerySuggestions>.
 */
package com.evteza.activity

import com.google.firebase.database.GenericTypeIndicator
import com.evteza.models.GrocerySuggestions

class GrocerySuggestionsListType : GenericTypeIndicator<ArrayList<GrocerySuggestions>>()
