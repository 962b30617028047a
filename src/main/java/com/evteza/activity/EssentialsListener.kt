/*
 * Listens to a Firebase node, deserializes each snapshot into Essentials and stores it in the
 * shared essentials property.
 */
package com.evteza.activity

import app.ui.essentials
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.evteza.models.Essentials

class EssentialsListener : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        // The error message is read but not reported.
        val message: String = error.message
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // getValue returns null when the node is empty or missing, so essentials must be nullable.
        essentials = snapshot.getValue(Essentials::class.java)
    }
}
