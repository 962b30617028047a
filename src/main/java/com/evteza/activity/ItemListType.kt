/*
 * Type token for Firebase to read a snapshot as List<Grocery>.
 */
package com.evteza.activity

import com.google.firebase.database.GenericTypeIndicator
import app.grocery.Grocery

class ItemListType : GenericTypeIndicator<List<Grocery>>()
