package com.evteza.activity

import app.navigation.i_2
import com.evteza.models.GrocerySuggestions

class GrocerySuggestionsListType : i_2<ArrayList<GrocerySuggestions>>()
