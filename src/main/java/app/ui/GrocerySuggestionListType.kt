/*
 * Tells Firebase to decode a snapshot as a list of GrocerySuggestions.
 */
package app.ui

import com.google.firebase.database.GenericTypeIndicator
import com.evteza.models.GrocerySuggestions

import java.util.ArrayList

class GrocerySuggestionListType : GenericTypeIndicator<ArrayList<GrocerySuggestions>>()
