/*
 * Firebase model of the essentials node. Unknown keys are ignored, and the no-argument constructor
 * lets Firebase create instances.
 */
package com.evteza.models

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
@Keep
data class Essentials(val demoLinkDev: String, val demoLinkPro: String, val helpContent: String,
                      val size: Int) {
    constructor() : this("", "", "", 0)
}
