// Stand-in for AndroidX core-ktx's String.toUri(): Uri.parse.
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
