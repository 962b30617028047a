package com.evteza.activity

import app.navigation.i_2
import app.grocery.Grocery as GroceryItem2

class ItemListType : i_2<List<GroceryItem2>>()
