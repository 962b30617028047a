package com.evteza.activity

import androidx.appcompat.widget.a0_2
import app.ui.essentials
import app.navigation.a_2
import app.navigation.p_2
import com.evteza.models.Essentials

class EssentialsListener : p_2 {

    override fun a(error: a_2) {
        // The error message is read but not reported.
        val message: String = error.b
    }

    override fun b(snapshot: a0_2) {
        essentials = k9.a_2.b((snapshot.s as o9.i_2).r.value, Essentials::class.java)
    }
}
