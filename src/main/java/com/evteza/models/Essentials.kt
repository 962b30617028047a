package com.evteza.models

import androidx.annotation.Keep
import app.navigation.j_2

@j_2
@Keep
data class Essentials(val demoLinkDev: String, val demoLinkPro: String, val helpContent: String,
                      val size: Int) {
    constructor() : this("", "", "", 0)
}
