/*
 * Top-level helpers for ads, Firebase Realtime Database reads and writes, image loading, toasts,
 * view visibility and animation, category labels, connectivity, edition checks and logging, plus a
 * few mutable globals. Each Firebase helper reads a node once with a single-value listener and
 * does its work in onDataChange, so that work happens after the call returns. A cancelled read
 * reaches an empty onCancelled and nothing else happens. loadAd depends on adsEnabled, and
 * notifyGroceryUsers takes NotifyGroceryData entries such as those in suggestions.
 */
@file:JvmName("UtilsKt")

package app.ui

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import binding.TvAddedBindingBase

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.evteza.freeKorea.listNow.R
import com.evteza.models.Essentials
import com.evteza.models.GrocerySuggestions

import okhttp3.MediaType.Companion.toMediaType

import app.grocery.Grocery

import hilt.SuccessCallback

import java.util.Collections

/**
 * Does nothing while adsEnabled is false. Otherwise it builds a request marked with a registered
 * test device and passes it to the loader, whose own listeners receive the result.
 */
fun loadAd(adLoader: AdLoader) {
    if (adsEnabled) {
        val adRequest = AdRequest.Builder()
            .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            .build()
        adLoader.loadAd(adRequest)

    }
}

/**
 * Reads the admin token node once and passes its value as text, with the version and email, to
 * SendPushTask. If the node holds no value, Kotlin's toString turns null into the text "null", and
 * that text is still sent.
 */
fun notifyAdmin(appVersion: String, email: String) {
    FirebaseDatabase.getInstance().reference.child("admin").child("token")
        .addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                var regToken: String = snapshot.value.toString()
                SendPushTask(appVersion, email, "", regToken).execute()

            }

            override fun onCancelled(error: DatabaseError) {

            }

        })

}


/**
 * Loads imageUrl into view through a Glide request made from context, and shows the loader
 * drawable until the image arrives.
 */
fun loadImage(context: Context, imageUrl: String, view: ImageView) {
    Glide.with(context)
        .load(imageUrl)
        .diskCacheStrategy(g2.k_2.a)
        .placeholder(R.drawable.ic_loader)
        .into(view)
}

/**
 * Reads the topic node as a list, then writes the suggestion at the key equal to the list's size.
 * A list with keys 0 to 2 has size 3, so the new entry goes under "3". If the node is absent,
 * getValue returns null and nothing is written. The success callback gets the list as it was
 * before the write.
 */
fun notifyGroceryUsers(notifyGrocery: NotifyGroceryData) {
    val reference = FirebaseDatabase.getInstance().reference
        .child(notifyGrocery.topic)
    reference.addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val listType: GenericTypeIndicator<ArrayList<GrocerySuggestions>> =
                GrocerySuggestionListType()
            val grocerySuggestions: ArrayList<GrocerySuggestions>? = snapshot.getValue(listType)
            if (grocerySuggestions != null) {
                // Append the suggestion under the next free index
                reference
                    .child(grocerySuggestions.size.toString())
                    .setValue(notifyGrocery.grocerySuggestions)
                    .addOnSuccessListener(SuccessCallback(grocerySuggestions))
                    .addOnFailureListener(FirebaseListFailureListener.instance)
            }
        }

        override fun onCancelled(error: DatabaseError) {

        }
    })
}

/**
 * Sorts the given list in place and returns that same instance, so callers see the new order even
 * if they ignore the result. A list with zero or one item comes back untouched. Collections.sort
 * is stable, so items with equal names keep their relative order.
 */
fun sortByTitle(list: MutableList<Grocery>): List<Grocery> {
    val byName = object : Comparator<Grocery> {
        override fun compare(o1: Grocery, o2: Grocery): Int {
            // Ordered by name, compared as strings (case-sensitive).
            return compareValues(o1.name, o2.name)
        }

    }

    if (list.size > 1) {
        Collections.sort(list, byName)
    } else {
        return list
    }
    return list

}

/**
 * Shows text in a long custom toast inflated from layout_toast. The binding is cast to
 * TvAddedBindingBase, so that layout must produce that binding class, or the cast throws.
 */
fun showLayoutToast(text: String, context: Context) {
    val toast = Toast(context)
    val tvBinding: TvAddedBindingBase =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.layout_toast, null,
            false
        ) as TvAddedBindingBase
    tvBinding.tvAdded.text = text
    toast.view = tvBinding.root
    toast.duration = Toast.LENGTH_LONG
    toast.show()
}

/**
 * Plays the animation resource anim on view once, and clears it from the view when it ends.
 */
fun animateView(view: View, anim: Int, context: Context) {
    val viewAnimation = AnimationUtils.loadAnimation(context, anim)
    view.startAnimation(viewAnimation)
    viewAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            view.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

    })
}

/**
 * Maps a category key to its localized label. Any other key, such as "FOOD", returns the literal
 * text "OTHERS", which is not read from resources.
 */
fun getCategoryLabel(category: String, resources: Resources): String {
    return when (category) {
        "TRAVEL_ESSENTIALS" -> resources.getString(R.string.travel_essentials)
        "PERSONAL_CARE" -> resources.getString(R.string.personal_care)
        "HOUSEHOLD" -> resources.getString(R.string.household)
        "KITCHEN_ESSENTIALS" -> resources.getString(R.string.kitchen_essentials)
        "EATABLES" -> resources.getString(R.string.eatables)
        else -> "OTHERS"
    }

}

/**
 * Returns true only when there is an active network that reports connected. activeNetworkInfo is
 * null when no network is active, and then the result is false.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

/**
 * Tests a fixed edition name: "freekoreaprod" contains neither "proprod" nor "prodev", so as
 * written this returns false.
 */
fun isProduction(): Boolean {
    return ("freeKoreaProd".lowercase().contains("proprod") || "freeKoreaProd".lowercase()
        .contains("prodev"))
}

fun logError(log: String) {
    Log.e("listNowLogs:", log)
}

fun log(log: String) {
    Log.d("listNowLogs:", log)
}

/**
 * Pro features belong to the separate pro edition; like isProduction, the answer is fixed by the
 * edition name when the app is built.
 */
fun isProUser(): Boolean {
    // The lowercased name "freekoreaprod" does not start with "pro", so this returns false.
    return "freeKoreaProd".lowercase().startsWith("pro")
}

/**
 * LOLLIPOP is API level 21, so older devices get false.
 */
fun isTintSupported(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}

fun showMessage(text: String, context: Context) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/**
 * Passes at most one value to observer, then removes the wrapper, so later changes are ignored.
 * Only the wrapper is registered, so calling removeObserver with the original observer does not
 * cancel it.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }

    })
}

/**
 * GONE also gives up the view's layout space, while setVisibleOrInvisible keeps that space by
 * using INVISIBLE.
 */
fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(isVisible: Boolean, animate: Boolean = false) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}


fun showShortToast(text: String, context: Context) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}

@JvmField
var count = 0

/**
 * Media type for JSON request bodies built with OkHttp.
 */
@JvmField
val jsonMediaType = "application/json; charset=utf-8".toMediaType()

/**
 * loadAd reads this on every call, so setting it to false stops new ad requests.
 */
var adsEnabled = true

/**
 * Ten entries, each pairing a database topic node with the same suggestion. Passing one to
 * notifyGroceryUsers appends that suggestion to the topic's list.
 */
@JvmField
var suggestions: List<NotifyGroceryData> = listOf(
    NotifyGroceryData(
        "grocerySuggestions", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "arabic", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "dutch", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "french", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "indonesian", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "japanese", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "korean", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "romanian", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "russian", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
    NotifyGroceryData(
        "spain", GrocerySuggestions(0, "", "1",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "PERSONAL_CARE", 48)
    ),
)

/**
 * Starts as null, so every reader has to handle the missing value.
 */
@JvmField
var essentials: Essentials? = null
