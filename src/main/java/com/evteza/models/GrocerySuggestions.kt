/*
 * Firebase model of a grocery suggestion with mutable quantity, image, subcategory and added
 * state. Equality is based only on name.
 */
package com.evteza.models

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
@Keep
data class GrocerySuggestions(val id: Int, val name: String, var quantity: String = "1", var image: String,
						val category: String, var subCategory: Int = 0, var isAdded: Boolean = false) {
	/**
	 * Positional arguments pass an empty quantity here, so this constructor does not get the "1"
	 * default.
	 */
	constructor() : this(0, "", "", "", "", 0)

	/**
	 * Only name is compared, so suggestions with different ids but the same name count as
	 * duplicates in sets, maps and contains checks.
	 */
	override fun equals(other: Any?): Boolean {
		other as GrocerySuggestions
		return name == other.name
	}

	override fun hashCode(): Int {
		return name.hashCode()
	}

	override fun toString(): String {
		return "GrocerySuggestions(id=$id, name='$name', quantity='$quantity', image='$image', category='$category', subCategory=$subCategory, isAdded=$isAdded)"
	}
}
