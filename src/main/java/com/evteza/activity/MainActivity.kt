/*
 * Runs the main grocery-list screen, which shows seven category sections, each in a grid
 * RecyclerView with its own ListItemAdapter and its own expanded flag. In onCreate the activity
 * observes the grocery and suggestion view models through MainActivityObserver instances, and it
 * writes changes back through GroceryViewModel when items are checked, replaced or edited.
 * Suggestions and shared lists are read from Firebase Realtime Database with single-value reads.
 * Sharing uploads the current list under shared/<uid>, and an incoming intent with a sharedListKey
 * query parameter reads that node back. Sections open and close by tapping their header rows, and
 * handleCategory keeps the is*Expanded flags. The update listener registered in onStart is
 * unregistered in onStop, and onResume requests a review flow on every resume.
 */
package com.evteza.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ui.grocery.ListItemAdapter
import ui.grocery.GrocerySuggestionsAdapter
import binding.GroceryListBinding
import binding.AddItemBindingBase
import binding.ItemUpdateDeleteDialogBinding
import callbacks.ReviewFlowCompleteListener
import callbacks.UpdateInfoSuccessListener
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.gms.ads.AdLoader
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.evteza.models.GrocerySuggestions
import com.evteza.viewmodel.GrocerySuggestionsViewModel
import com.evteza.viewmodel.GroceryViewModel
import com.evteza.freeKorea.listNow.R
import app.grocery.Grocery
import app.listeners.InjectableMainActivity
import app.listeners.DialogCancelListener
import app.listeners.DeleteGroceryClickListener
import app.listeners.ConfirmClickListener
import app.listeners.MainActivityCallbacks
import app.listeners.MainActivityClickListener
import app.listeners.MainActivityObserver
import app.listeners.ShareListListener
import app.listeners.UploadFailureListener
import app.listeners.RecyclerToggleRunnable
import app.listeners.StoragePermissionListener
import app.listeners.MainDialogListener
import utils.InAppReviewHelper
import app.ui.InAppUpdateManager as InAppUpdateHelper
import app.splash.CallbackDispatcher
import app.ui.LoadingDialog
import app.ui.*
import java.util.ArrayList
import java.util.Locale

/**
 * The class is both the suggestion listener for GrocerySuggestionsAdapter and the item listener
 * for ListItemAdapter, so taps on suggestion chips and on list cells come back into this activity.
 */
class MainActivity : InjectableMainActivity(), GrocerySuggestionsAdapter.SuggestionListener,
    ListItemAdapter.GroceryListener {
    /**
     * Created on the first call to handleCategory and used only there, to delay the collapse
     * runnables.
     */
    var handler: Handler? = null
    @JvmField var mNewAddedImage: String? = null
    /**
     * Created first in onCreate, before any network read can try to show it. Each Firebase read
     * shows it and cancels it when the read finishes or is cancelled.
     */
    @JvmField var loadingDialog: LoadingDialog? = null
    /**
     * Set in onCreate by DataBindingUtil. Being lateinit, any access before that throws, which is
     * why inAppUpdateHelper is built lazily.
     */
    lateinit var activityMainBinding: GroceryListBinding
    @JvmField var suggestionsAdapter: GrocerySuggestionsAdapter? = null
    /**
     * The section adapters are used only through ?. for filtering and list updates, so those calls
     * do nothing while an adapter is null. onGroceryChecked applies !! to itemCount, which means a
     * collapsed section must have a non-null adapter by then.
     */
    @JvmField var eatablesAdapter: ListItemAdapter? = null
    @JvmField var kitchenAdapter: ListItemAdapter? = null
    @JvmField var householdAdapter: ListItemAdapter? = null
    @JvmField var personalCareAdapter: ListItemAdapter? = null
    @JvmField var travelAdapter: ListItemAdapter? = null
    @JvmField var myBasketAdapter: ListItemAdapter? = null
    @JvmField var othersAdapter: ListItemAdapter? = null
    /**
     * These are cached from the binding in onCreate. All but the basket get gridSpanCount columns,
     * and the basket gets basketSpanCount.
     */
    lateinit var mRvEatables: RecyclerView
    lateinit var mRvKitchenEssentials: RecyclerView
    lateinit var mRvHousehold: RecyclerView
    lateinit var mRvPersonalCare: RecyclerView
    lateinit var mRvTravelEssentials: RecyclerView
    lateinit var mRvMyBasket: RecyclerView
    lateinit var mRvOthers: RecyclerView
    /**
     * Holds the suggestion copied in onSuggestionSelected, with id 0, while the add form is filled
     * in. It is not saved by that method.
     */
    @JvmField var pendingGrocery: Grocery? = null
    /**
     * The current list, or null before it is loaded. It is used for the duplicate-name check, the
     * empty check before clearing, and the upload in the send-list action.
     */
    @JvmField var groceries: List<Grocery>? = null
    /**
     * Set together with pendingGrocery, to the suggestion's category.
     */
    @JvmField var pendingCategory: String? = null
    /**
     * The root reference of Firebase Storage, set in onCreate.
     */
    lateinit var storageReference: StorageReference
    /**
     * Read by onSuggestionSelected, setAddItemViewsVisible and the speech result in
     * onActivityResult. Each of these throws if it runs before this is initialised.
     */
    lateinit var itemAddGroceryBinding: AddItemBindingBase
    @JvmField var dialog: Dialog? = null

    /**
     * An item that leaves the basket auto-expands its collapsed section only when that section
     * holds fewer than this many items. With 19 items the section opens, and with 20 it stays
     * collapsed.
     */
    val maxItemsToAutoExpand = 20
    @JvmField val gridSpanCount = 3
    val basketSpanCount = 3
    val defaultSpanCount = 3
    /**
     * Compared with requestCode in onActivityResult. It has the same value as
     * PERMISSION_REQUEST_CODE, but that code is checked only in onRequestPermissionsResult, so the
     * two paths never meet.
     */
    @JvmField val REQUEST_SPEECH_INPUT = 200
    /**
     * Used twice: as the id of the menu item added in onCreateOptionsMenu, and as the case in
     * onOptionsItemSelected that opens the pro app.
     */
    val RC_OPEN_PRO = 400
    /**
     * The plain text that openShare sends for the share menu action.
     */
    @JvmField val SHARE_MESSAGE = "Hey, install List Now at: https://play.google.com/store/apps/details?id=com.evteza.freeKorea.listNow"
    /**
     * Both view models come from the viewModels delegate, so they are scoped to this activity and
     * outlive configuration changes.
     */
    val groceryViewModel: GroceryViewModel by viewModels()
    val suggestionsViewModel: GrocerySuggestionsViewModel by viewModels()
    /**
     * Holds the suggestions inserted from Firebase during this activity instance. While it is
     * non-empty, loadSuggestionsFromFirebase skips the network and only stops the refresh spinner.
     * A read that returns no items leaves it empty, so the next refresh tries again.
     */
    @JvmField var addedSuggestions: MutableList<Any> = ArrayList()
    /**
     * Starts true and is set to false by the first onGroceryChecked.
     */
    @JvmField var isUpdatePending: Boolean = true
    /**
     * Compared in onRequestPermissionsResult to recognise the camera and storage permission
     * result.
     */
    @JvmField val PERMISSION_REQUEST_CODE = 200
    /**
     * Only logged, by loadAds.
     */
    @JvmField var adLoadCount = 9
    @JvmField var maxAdCount = 10
    /**
     * Lazy, because resources cannot be read until the activity has been attached to its context.
     * The string is passed as the ad unit id to AdLoader.
     */
    val nativeSuggestionText: String by lazy { resources.getString(R.string.native_suggestion) }
    /**
     * Built once on first use and reused by every loadAds call. Native ads are passed to
     * MainActivityCallbacks with selector 2, and load events go to CatalogAdListener.
     */
    val adLoader: AdLoader by lazy {
        AdLoader.Builder(this, nativeSuggestionText)
            .forNativeAd(MainActivityCallbacks(this, 2))
            .withAdListener(CatalogAdListener())
            .build()
    }
    /**
     * Shown by openDemoVideo when there is no network.
     */
    @JvmField val internetErrorMessage = "Please check Internet"
    /**
     * Lazy, because it needs activityMainBinding.root, which exists only after onCreate. onStart
     * is the first to read it, and it replaces the helper's context and callback on every start.
     */
    val inAppUpdateHelper: InAppUpdateHelper by lazy { InAppUpdateHelper(activityMainBinding.root, this) }
    /**
     * Every section starts expanded. handleCategory reads these flags to choose between collapsing
     * and expanding, and collapseOtherCategories and onGroceryChecked read them to decide which
     * header rows to tap.
     */
    @JvmField var isEatablesExpanded = true
    @JvmField var isKitchenExpanded = true
    @JvmField var isHouseholdExpanded = true
    @JvmField var isPersonalCareExpanded = true
    @JvmField var isTravelExpanded = true
    @JvmField var isBasketExpanded = true
    @JvmField var isOthersExpanded = true

    // Register the launcher and result handler
    val cropImageLauncher = registerForActivityResult(
        CropImageContract(),
        MainActivityCallbacks(this, 0)
    )

    fun showClearAllDialog() {
        // An empty list has nothing to clear. A null list does not count, so the confirm dialog
        // still opens before the list is loaded.
        if (groceries?.size == 0) {
            showLayoutToast("Your list is empty", this)
            return
        }
        // Yes goes to MainDialogListener and No to the shared DialogCancelListener instance. The
        // dialog itself deletes nothing.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.delete_title))
        builder.setMessage(getString(R.string.delete_all))
        builder.setPositiveButton(R.string.yes, MainDialogListener(this))
        builder.setNegativeButton(R.string.no, DialogCancelListener.INSTANCE)
        builder.create()
        builder.show()
    }

    /**
     * Collapses each expanded section whose key is not contained in category, by calling
     * performClick on that section's header row. Already collapsed sections are skipped, because
     * tapping them would expand them. The match uses contains, so "HOUSEHOLD" collapses eatables,
     * kitchen, personal care, travel and others if they are open. The basket row rlItem4 is never
     * tapped here.
     */
    fun collapseOtherCategories(category: String) {
        log("collapse $category")
        if (!category.contains("EATABLES")) {
            if (isEatablesExpanded)
                activityMainBinding.rlItem1.performClick()
        }
        if (!category.contains("KITCHEN_ESSENTIALS")) {
            if (isKitchenExpanded)
                activityMainBinding.rlItem3.performClick()
        }

        if (!category.contains("HOUSEHOLD")) {
            if (isHouseholdExpanded)
                activityMainBinding.rlItem2.performClick()
        }

        if (!category.contains("PERSONAL_CARE")) {
            if (isPersonalCareExpanded)
                activityMainBinding.rlItem6.performClick()
        }
        if (!category.contains("TRAVEL_ESSENTIALS")) {
            if (isTravelExpanded)
                activityMainBinding.rlItem7.performClick()
        }
        if (!category.contains("OTHERS")) {
            if (isOthersExpanded)
                activityMainBinding.rlItem5.performClick()
        }
    }

    fun openDemoVideo() {
        // Without a network the video could not load, so the method shows a toast and returns
        // early.
        if (!isNetworkAvailable(this)) {
            showLayoutToast(internetErrorMessage, this)
            return
        }
        try {
            val demoVideoLink = getString(R.string.demo_video_youtube_link)

            val intent = Intent(Intent.ACTION_VIEW, demoVideoLink.toUri())
            // The video is started only when at least one installed activity can handle the view
            // intent; otherwise nothing happens. Any exception in this block is only logged.
            val list = packageManager?.queryIntentActivities(intent, 0)
            if ((list?.size ?: 0) > 0) startActivity(intent)
        } catch (ex: Exception) {
            logError(ex.message.toString())
        }
    }

    /**
     * Fetches the suggestion catalogue at most once per activity instance, because later calls
     * only stop the swipe refresh. The node name comes from a string resource. Each non-null entry
     * is inserted through the view model and remembered in addedSuggestions. Both the success and
     * the cancel callbacks close the loading dialog and the refresh spinner.
     */
    fun loadSuggestionsFromFirebase() {
        if (addedSuggestions.isEmpty()) {
            loadingDialog?.show(1, "Loading all groceries")
            val databaseReference = FirebaseDatabase.getInstance().reference
            val fbKey = resources.getString(R.string.groceriesKey)
            log("getAllFbSuggestions from groceriesKey: ${fbKey}")
            databaseReference.child(fbKey).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_get_suggestions).isRefreshing = false
                    loadingDialog?.cancel()
                    log(error.message.toString())
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // GenericTypeIndicator keeps the generic element type, which a plain class
                    // argument would lose. Entries can come back null, and the loop skips them.
                    val listOfSuggestions =
                        snapshot.getValue(object : GenericTypeIndicator<ArrayList<GrocerySuggestions?>>() {})
                    log("suggestions added : ${listOfSuggestions?.size}")
                    if (listOfSuggestions != null) {
                        // If an insert throws partway through, the items before it stay inserted
                        // and recorded, and the rest are dropped. The dialog and spinner are still
                        // closed below.
                        try {
                            log("grocerySuggestionsFromFb insertion started ${listOfSuggestions.size}")
                            listOfSuggestions.forEach { item ->
                                if (item != null) {
                                    suggestionsViewModel.insertSuggestion(item)
                                    addedSuggestions.add(item)
                                }
                            }

                        } catch (ex: Exception) {
                            logError("setSuggestionsInLocalDb ${ex.message}")
                        }
                    }
                    loadingDialog?.cancel()
                    findViewById<SwipeRefreshLayout>(R.id.swipe_get_suggestions).isRefreshing = false
                }
            })
            // This read of the Essentials node starts at the same time as the main read and does
            // not wait for it. Its result goes to EssentialsListener and does not touch the
            // loading dialog.
            databaseReference.child("Essentials").addListenerForSingleValueEvent(EssentialsListener())
        } else findViewById<SwipeRefreshLayout>(R.id.swipe_get_suggestions).isRefreshing = false
    }

    /**
     * A null input, as passed from onCreate, falls back to the intent that launched the activity.
     * onNewIntent passes the new intent instead, and if that intent has no data, the launching
     * intent's uri is used, because onNewIntent does not replace the activity's intent. Without a
     * sharedListKey parameter nothing is read.
     */
    fun handleSharedListIntent(input: Intent?) {
        val uri = input?.data ?: intent?.data
        log("sharedListKey uri : $uri")
        if (uri != null) {
            val sharedListKey = uri.getQueryParameter("sharedListKey")
            log("sharedListKey : $sharedListKey")
            sharedListKey?.let {
                loadingDialog?.show(1, getString(R.string.loading_shared_list))
                FirebaseDatabase.getInstance().reference.child("shared").child(it)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onCancelled(error: DatabaseError) {
                            loadingDialog?.cancel()
                        }

                        // An empty node gives a null list, so only the loading dialog closes. The
                        // isFinishing check keeps the dialog from being attached to an activity
                        // that is going away.
                        override fun onDataChange(snapshot: DataSnapshot) {
                            loadingDialog?.cancel()
                            val grocerySharedList =
                                snapshot.getValue(object : GenericTypeIndicator<List<Grocery>>() {})
                            log("sharedList gti: ${grocerySharedList?.size}")
                            if (grocerySharedList != null && !isFinishing) {
                                AlertDialog.Builder(this@MainActivity)
                                    .setTitle(getString(R.string.loading_shared_list))
                                    .setMessage("Replace your current list with the shared list?")
                                    .setPositiveButton(R.string.yes) { _, _ ->
                                        groceryViewModel.apply {
                                            // Both clear calls run before the shared items are
                                            // inserted, so the user's list is replaced rather than
                                            // merged. Choosing No leaves the list unchanged.
                                            clearAll()
                                            clearAllCoroutine()
                                        }
                                        groceryViewModel.insertGroceryList(grocerySharedList)
                                    }
                                    .setNegativeButton(R.string.no, DialogCancelListener.INSTANCE)
                                    .create()
                                    .show()
                            }
                        }
                    })
            }
        }
    }

    fun loadAds() {
        log("loadAds at $adLoadCount")
        // Every call reuses the single lazily built adLoader.
        loadAd(adLoader)
    }

    /**
     * Replaces the whole list, and the list the search filters, and rebinds every row. No
     * item-level change animation is shown.
     */
    fun updateCategoryAdapter(adapter: ListItemAdapter?, groceries: ArrayList<Grocery>) {
        adapter?.groceries = groceries
        // The filtered list gets its own copy, so the search filter can shrink it without changing
        // groceries.
        adapter?.filteredGroceries = ArrayList(groceries)
        adapter?.notifyDataSetChanged()
    }

    /**
     * The cropper opens only when all three permissions are granted. It starts with no preset
     * image and with guidelines on, and its result goes to the MainActivityCallbacks that
     * cropImageLauncher was registered with. Otherwise an explanation dialog is shown, and its OK
     * button is handled by StoragePermissionListener with false.
     */
    fun startImagePicker() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val options = CropImageContractOptions(
                uri = null,
                cropImageOptions = CropImageOptions().apply {
                    guidelines = CropImageView.Guidelines.ON
                }
            )
            cropImageLauncher.launch(options)
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.permission_title))
            builder.setMessage(getString(R.string.permission_body))
            builder.setPositiveButton("OK", StoragePermissionListener(this, false))
            builder.create().show()
        }


    }


    fun handleCategory(view: View) {
        // The no-argument Handler binds to the looper of the calling thread. Clicks arrive on the
        // main thread, so the posted runnables run there too.
        if (handler == null) handler = Handler()
        when (view.id) {
            R.id.rel_eatables -> {
                // When the section is expanded, the collapse animation plays, the arrow points
                // down, and RecyclerToggleRunnable index 0 is posted 400 ms later. This branch
                // leaves isEatablesExpanded true, so a second tap within those 400 ms takes the
                // collapse branch again.
                if (isEatablesExpanded) {
                    animateView(activityMainBinding.rvEatablesGrocery, R.anim.collapse_grocery, this@MainActivity)
                    activityMainBinding.ivEatablesArrow.setImageResource(R.drawable.ic_arrow_down)
                    handler?.postDelayed(RecyclerToggleRunnable(this, 0), 400)
                } else {
                    log("expand")
                    animateView(activityMainBinding.rvEatablesGrocery, R.anim.expand_grocery, this@MainActivity)
                    activityMainBinding.ivEatablesArrow.setImageResource(R.drawable.ic_arrow_up)
                    // In this branch the flag is false, so setVisible receives true, and the flag
                    // is then flipped to true straight away.
                    activityMainBinding.rvEatablesGrocery.setVisible(!isEatablesExpanded)
                    isEatablesExpanded = !isEatablesExpanded
                }
            }

            // Follows the same pattern as eatables, with runnable index 2. The other sections use
            // kitchen 1, personal care 3, travel 4, basket 5 and others 6.
            R.id.rel_household -> if (isHouseholdExpanded) {
                animateView(activityMainBinding.rvHousehold, R.anim.collapse_grocery, this@MainActivity)
                activityMainBinding.ivHouseholdArrow.setImageResource(R.drawable.ic_arrow_down)
                handler?.postDelayed(RecyclerToggleRunnable(this, 2), 400)
            } else {
                log("expand")
                animateView(activityMainBinding.rvHousehold, R.anim.expand_grocery, this@MainActivity)
                activityMainBinding.ivHouseholdArrow.setImageResource(R.drawable.ic_arrow_up)
                activityMainBinding.rvHousehold.setVisible(!isHouseholdExpanded)
                isHouseholdExpanded = !isHouseholdExpanded
            }

            R.id.rel_kitchen -> {
                if (isKitchenExpanded){
                    animateView(activityMainBinding.rvKitchenEssentials, R.anim.collapse_grocery, this@MainActivity)
                    activityMainBinding.ivKitchenEssentialsArrow.setImageResource(R.drawable.ic_arrow_down)
                    handler?.postDelayed(RecyclerToggleRunnable(this, 1), 400)
                }
                else{ log("expand")
                    animateView(activityMainBinding.rvKitchenEssentials, R.anim.expand_grocery, this@MainActivity)
                    activityMainBinding.ivKitchenEssentialsArrow.setImageResource(R.drawable.ic_arrow_up)
                    activityMainBinding.rvKitchenEssentials.setVisible(!isKitchenExpanded)
                    isKitchenExpanded = !isKitchenExpanded
                }
            }

            R.id.rel_my_basket -> if (isBasketExpanded){
                animateView(activityMainBinding.rvMyBasket, R.anim.collapse_grocery, this@MainActivity)
                activityMainBinding.ivMyBasketArrow.setImageResource(R.drawable.ic_arrow_down)
                handler?.postDelayed(RecyclerToggleRunnable(this, 5), 400)
            }

            else { log("expand")
                animateView(activityMainBinding.rvMyBasket, R.anim.expand_grocery, this@MainActivity)
                activityMainBinding.ivMyBasketArrow.setImageResource(R.drawable.ic_arrow_up)
                activityMainBinding.rvMyBasket.setVisible(!isBasketExpanded)
                isBasketExpanded = !isBasketExpanded
            }
            R.id.rel_others -> {
                if (isOthersExpanded) {
                    animateView(activityMainBinding.rvOthers, R.anim.collapse_grocery, this@MainActivity)
                    activityMainBinding.ivOthersArrow.setImageResource(R.drawable.ic_arrow_down)
                    handler?.postDelayed(RecyclerToggleRunnable(this, 6), 400)
                } else {
                    log("expand")
                    animateView(activityMainBinding.rvOthers, R.anim.expand_grocery, this@MainActivity)
                    activityMainBinding.ivOthersArrow.setImageResource(R.drawable.ic_arrow_up)
                    activityMainBinding.rvOthers.setVisible(!isOthersExpanded)
                    isOthersExpanded = !isOthersExpanded
                }
            }
            R.id.rel_personal_care -> {
                if (isPersonalCareExpanded) {
                    animateView(activityMainBinding.rvPersonalCare, R.anim.collapse_grocery, this@MainActivity)
                    activityMainBinding.ivPersonalCareArrow.setImageResource(R.drawable.ic_arrow_down)
                    handler?.postDelayed(RecyclerToggleRunnable(this, 3), 400)
                } else {
                    log("expand")
                    animateView(activityMainBinding.rvPersonalCare, R.anim.expand_grocery, this@MainActivity)
                    activityMainBinding.ivPersonalCareArrow.setImageResource(R.drawable.ic_arrow_up)
                    activityMainBinding.rvPersonalCare.setVisible(!isPersonalCareExpanded)
                    isPersonalCareExpanded = !isPersonalCareExpanded
                }
            }
            R.id.rel_travel_essentials -> {
                if (isTravelExpanded) {
                    animateView(activityMainBinding.rvTravelEssentials, R.anim.collapse_grocery, this@MainActivity)
                    activityMainBinding.ivTravelEssentialsArrow.setImageResource(R.drawable.ic_arrow_down)
                    handler?.postDelayed(RecyclerToggleRunnable(this, 4), 400)
                } else {
                    log("expand")
                    animateView(activityMainBinding.rvTravelEssentials, R.anim.expand_grocery, this@MainActivity)
                    activityMainBinding.ivTravelEssentialsArrow.setImageResource(R.drawable.ic_arrow_up)
                    activityMainBinding.rvTravelEssentials.setVisible(!isTravelExpanded)
                    isTravelExpanded = !isTravelExpanded
                }
            }
        }
    }

    /**
     * Toggles the grocery's isAdded on the same object the adapter holds, and saves it through
     * updateGrocery. If the item has just gone into the basket while the basket is collapsed,
     * tapping rlItem4 opens the basket.
     */
    override fun onGroceryChecked(grocery: Grocery) {
        isUpdatePending = false
        grocery.apply { isAdded = isAdded.not() }
        groceryViewModel.updateGrocery(grocery)
        if(!isBasketExpanded && grocery.isAdded
        )activityMainBinding.rlItem4.performClick()

        val toastMessage = if (grocery.isAdded){
            getString(R.string.added_to_my_basket)
        }else {

            // Any category outside the five listed, OTHERS included, is named with the Others
            // string.
            val category = when (grocery.category) {
                "EATABLES" -> getString(R.string.eatables)
                "KITCHEN_ESSENTIALS" -> getString(R.string.kitchen_essentials)
                "HOUSEHOLD" -> getString(R.string.household)
                "PERSONAL_CARE" -> getString(R.string.personal_care)
                "TRAVEL_ESSENTIALS" -> getString(R.string.travel_essentials)
                else -> getString(R.string.others)
            }
            getString(R.string.added_back, category)
        }
        showLayoutToast("${grocery.name} $toastMessage ", this)
        // Example: an item of a collapsed kitchen section with 12 items is unchecked. rlItem3 is
        // tapped, then every other expanded section except the basket is collapsed. For an unknown
        // category nothing is tapped open, and collapseOtherCategories closes every section whose
        // key that string does not contain.
        if (!grocery.isAdded) {
            // Expand the category the item went back to, unless it is already expanded or too long
            val item = when (grocery.category) {
                "EATABLES" -> if (isEatablesExpanded) null else if (eatablesAdapter?.itemCount!! < maxItemsToAutoExpand) activityMainBinding.rlItem1 else null
                "KITCHEN_ESSENTIALS" -> if (isKitchenExpanded) null else if (kitchenAdapter?.itemCount!! < maxItemsToAutoExpand) activityMainBinding.rlItem3 else null
                "HOUSEHOLD" -> if (isHouseholdExpanded) null else if (householdAdapter?.itemCount!! < maxItemsToAutoExpand) activityMainBinding.rlItem2 else null
                "PERSONAL_CARE" -> if (isPersonalCareExpanded) null else if (personalCareAdapter?.itemCount!! < maxItemsToAutoExpand) activityMainBinding.rlItem6 else null
                "TRAVEL_ESSENTIALS" -> if (isTravelExpanded) null else if (travelAdapter?.itemCount!! < maxItemsToAutoExpand) activityMainBinding.rlItem7 else null
                "OTHERS" -> if (isOthersExpanded) null else if (othersAdapter?.itemCount!! < maxItemsToAutoExpand) activityMainBinding.rlItem5 else null

                else -> null
            }
            item?.performClick()
            collapseOtherCategories(grocery.category)

        }

    }

    fun updateCountLabel(category: List<Grocery>, text: TextView) {
        // Counts only items still on the category list, not those moved to the basket. One is then
        // taken off for every category except OTHERS, judged by the first item's category.
        // Example: five EATABLES items with one in the basket gives 4 - 1 = 3, shown as "(3)".
        // Three such OTHERS items show "(3)". A count of zero or less (an empty list) shows an
        // empty label.
        var displayCount: Int = (category ?: emptyList()).count {
        !it.isAdded
    }

        if (category.isNotEmpty()) {
            if (category[0].category != "OTHERS") {
                displayCount--
            }
        } else {
            displayCount--
        }

        text.text = if (displayCount <= 0) "" else "($displayCount)"
    }

    override fun onSuggestionSelected(grocerySuggestions: GrocerySuggestions) {
        // The duplicate test compares names exactly, so "Milk" and "milk" count as different. With
        // groceries still null there is no duplicate check. In the error message, underscores in
        // the category become spaces, so PERSONAL_CARE reads PERSONAL CARE.
        val alreadyHasGrocery = groceries?.find { it.name==grocerySuggestions.name }
        if(alreadyHasGrocery != null) {
            showLayoutToast(
                getString(
                    R.string.added_error,
                    grocerySuggestions.name, grocerySuggestions.category.replace("_", " ")
                ), this
            )
            return
        }
        // The suggestion is copied with id 0 and kept pending. The form only shows it, and nothing
        // is saved here.
        pendingGrocery = Grocery(0,
            grocerySuggestions.name, grocerySuggestions.quantity, grocerySuggestions.image, grocerySuggestions.category, grocerySuggestions.isAdded)
        pendingCategory = pendingGrocery!!.category
        itemAddGroceryBinding.apply {
            nameEdit.setText(pendingGrocery!!.name)
            quantityEdit.setText(pendingGrocery!!.quantity)
            loadImage(this@MainActivity,pendingGrocery!!.image, addedGroceryIcon)
            setAddItemViewsVisible(true)
            quantityEdit.requestFocus()
            val imm = this@MainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput switches the keyboard's state, so if the keyboard is already
            // showing, this call can hide it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }

    }

    /**
     * The loading dialog is created first and the shared-list check runs last, so every later step
     * can use the dialog, the binding and the view models. The observers are registered before any
     * load begins. The suggestions are observed through observeOnce with selector 0, the groceries
     * with selector 2 and the category state with selector 1.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(this@MainActivity)
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        activityMainBinding.viewModel = groceryViewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        activityMainBinding.lifecycleOwner = this
        mRvEatables = activityMainBinding.rvEatablesGrocery
        mRvKitchenEssentials = activityMainBinding.rvKitchenEssentials
        mRvHousehold = activityMainBinding.rvHousehold
        mRvPersonalCare = activityMainBinding.rvPersonalCare
        mRvTravelEssentials = activityMainBinding.rvTravelEssentials
        mRvMyBasket = activityMainBinding.rvMyBasket
        mRvOthers = activityMainBinding.rvOthers
        mRvEatables.layoutManager = GridLayoutManager(this, gridSpanCount)
        mRvKitchenEssentials.layoutManager = GridLayoutManager(this, gridSpanCount)
        mRvHousehold.layoutManager = GridLayoutManager(this, gridSpanCount)
        mRvPersonalCare.layoutManager = GridLayoutManager(this, gridSpanCount)
        mRvTravelEssentials.layoutManager = GridLayoutManager(this, gridSpanCount)
        mRvOthers.layoutManager = GridLayoutManager(this, gridSpanCount)
        mRvMyBasket.layoutManager = GridLayoutManager(this, basketSpanCount)
        activityMainBinding.ivSad.setBackgroundResource(R.drawable.animate_sad)
        // This cast requires the animate_sad background to inflate as an AnimationDrawable; any
        // other drawable type throws here.
        val frameAnimation = activityMainBinding.ivSad.background as AnimationDrawable
        frameAnimation.start()
        suggestionsViewModel.allSuggestions.observeOnce(this, MainActivityObserver(this, 0))
        groceryViewModel.groceries.observe(
            this,
            MainActivityObserver(this, 2)
        )
        groceryViewModel.categoryState.observe(
            this,
            MainActivityObserver(this, 1)
        )
        findViewById<SwipeRefreshLayout>(R.id.swipe_get_suggestions).setOnRefreshListener(
             MainActivityCallbacks(this, 1)
        )
        // The Go Pro label is shown and clickable only when isProduction returns false.
        activityMainBinding.tvGoPro.setVisible(!isProduction())
        if (!isProduction()) activityMainBinding.tvGoPro.setOnClickListener(MainActivityClickListener(this@MainActivity, 0))

        storageReference = FirebaseStorage.getInstance().reference

        handleSharedListIntent(null)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> openShare(SHARE_MESSAGE)
            R.id.action_send_list -> {
                // The list is uploaded under shared/<uid>, the same path handleSharedListIntent
                // reads through the sharedListKey query parameter. Items with an empty name are
                // left out of the upload. With no stored uid nothing is uploaded and the loading
                // dialog is closed again.
                val sharedListKey = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).getString("uid",null)
                log("sharedListKey : $sharedListKey")
                loadingDialog?.show(1, null)
                // If groceries has not loaded, data is null, and setValue with null removes the
                // node at that path.
                val data = groceries?.filter { it.name.isNotEmpty() }
                sharedListKey?.let {
                    val uploadTask = FirebaseDatabase.getInstance().reference.child("shared").child(it).setValue(data)
                    uploadTask.addOnSuccessListener(
                        ShareListListener(
                            this@MainActivity,
                            it
                        )
                    )
                    uploadTask.addOnFailureListener(
                        UploadFailureListener(
                            this@MainActivity, 0
                        )
                    )
                } ?: loadingDialog?.cancel()
            }

            R.id.action_clear_all -> showClearAllDialog()

            R.id.action_rate_us -> startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=com.evteza.freeKorea.listNow".toUri()))
            R.id.action_demo -> openDemoVideo()
            R.id.action_more_apps -> startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/developer?id=ExampleDeveloper".toUri()))
            R.id.action_write_to_us -> {
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = "mailto:feedback@mail.example".toUri()
                startActivity(Intent.createChooser(emailIntent, "Send feedback"))
            }
            // Posts a HELP resource with empty strings to selectedCategory, which its observer
            // handles.
            R.id.action_help -> groceryViewModel.selectedCategory.value = Resource(ResourceStatus.HELP, "", "")
            // This case matches the item that onCreateOptionsMenu adds outside production builds.
            RC_OPEN_PRO -> openProApp()
        }
        // Every branch falls through to here, so the result of super is what gets returned even
        // for handled items.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // When both of the first two results are granted, the picker runs again and rechecks
            // all three permissions itself. Otherwise a toast explains the need, and this app's
            // system settings page opens so the user can grant the permissions there.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) { startImagePicker()
            } else { showShortToast(" Please allow Storage & Camera Permission  to capture photos", this)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        // The review helper is a shared singleton created on first use, but it gets a new
        // ReviewManager on every resume. The review-flow request is asynchronous, and its result
        // goes to ReviewFlowCompleteListener.
        if (InAppReviewHelper.instance == null) InAppReviewHelper.instance = InAppReviewHelper()
        val reviewHelper = InAppReviewHelper.instance!!
        val reviewManager = ReviewManagerFactory.create(applicationContext ?: this@MainActivity)
        reviewHelper.reviewManager = reviewManager
        reviewManager.requestReviewFlow()
            .addOnCompleteListener(ReviewFlowCompleteListener(reviewHelper, this@MainActivity))
        super.onResume()
    }



    override fun onStart() {
        // Each start creates a new AppUpdateManager and registers installStateListener on it, then
        // requests the update info. Success goes to UpdateInfoSuccessListener and failure to
        // CallbackDispatcher. onStop unregisters the same listener from the latest manager, so
        // each start/stop pair stays matched.
        val updateHelper = inAppUpdateHelper
        updateHelper.context = this@MainActivity
        updateHelper.callback = AppUpdateManagerFactory.create(this@MainActivity)
        updateHelper.callback?.registerListener(updateHelper.installStateListener)
        val appUpdateInfoTask = updateHelper.callback?.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener(UpdateInfoSuccessListener(updateHelper, this@MainActivity))
        appUpdateInfoTask?.addOnFailureListener(CallbackDispatcher(updateHelper))

        super.onStart()
    }

    override fun onStop() {
        val updateHelper = inAppUpdateHelper
        updateHelper.callback?.unregisterListener(updateHelper.installStateListener)
        super.onStop()
    }

    /**
     * Builds an edit dialog for one item. Its cancel button is wired to DeleteGroceryClickListener
     * and its confirm button to ConfirmClickListener, which gets dialogView to read the edited
     * quantity. The local dialog shadows the dialog field, so that field is left unchanged.
     */
    override fun onGroceryLongClick(grocery: Grocery) {
        val dialogView = DataBindingUtil.inflate<ItemUpdateDeleteDialogBinding>(LayoutInflater.from(this@MainActivity), R.layout.item_update_delete_dialog, null, false)

        fun setDialogView(editedGrocery: Grocery){

            // Items of OTHERS without a web image show their first letter instead
            val isAlfabet = editedGrocery.category == "OTHERS" && !editedGrocery.image.startsWith("http")
            // isAlfabet can only be true for OTHERS, so the letter shows exactly when isAlfabet is
            // true, and the icon shows otherwise. Example: an OTHERS item named "bread" with a
            // non-http image shows "B".
            dialogView.titleText.setVisible(editedGrocery.category == "OTHERS" && isAlfabet)
            dialogView.iconView.setVisible(editedGrocery.category != "OTHERS" || !isAlfabet)
            if(isAlfabet) {
                // substring(0, 1) needs a name of at least one character, and an empty name throws
                // here.
                dialogView.titleText.text = editedGrocery.name.substring(0, 1).uppercase(Locale.getDefault())
            }else{
                loadImage(this@MainActivity,editedGrocery.image, dialogView.iconView)
            }
        }
        setDialogView(grocery)
        val dialog = Dialog(this@MainActivity)
        dialog.setContentView(dialogView.root)
        dialog.show()


        dialogView.inputEdit.setText(grocery.quantity)
        dialogView.cancelButton.setOnClickListener(DeleteGroceryClickListener(this, grocery, dialog))

        dialogView.messageText.setText(grocery.name)
        dialogView.confirmButton.setOnClickListener(ConfirmClickListener(dialogView, this@MainActivity, grocery, dialog))
    }

    fun openProApp() {
        val appPackageName = "com.pro.listNow"

        val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$appPackageName".toUri())
        // The store intent opens only when something can resolve it; otherwise a short error toast
        // is shown.
        intent.resolveActivity(packageManager)?.let { startActivity(intent) }
            ?: showShortToast("Error Occurred...", this)
    }

    fun openShare(shareMessage:String){
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        sendIntent.type = "text/plain"
        // With no app able to take the text, nothing happens.
        if (sendIntent.resolveActivity(packageManager) != null) startActivity(sendIntent)
    }

    /**
     * Shows or hides the quantity field, add button and icon of the add form together, and leaves
     * the name field alone.
     */
    fun setAddItemViewsVisible(visible:Boolean){
        itemAddGroceryBinding.apply {
            quantityEdit.setVisible(visible)
            addButton.setVisible(visible)
            addedGroceryIcon.setVisible(visible)}
    }

     override fun onCategorySelected(category: String) {
        // The category is passed under the "category" extra for CatalogActivity to read.
        val intent = Intent(this, CatalogActivity::class.java)
        intent.putExtra("category", category)
        startActivity(intent)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SPEECH_INPUT -> if (resultCode == RESULT_OK && data != null) {

                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first recognition candidate is used. A missing result list puts null
                // into the name field and clears it.
                itemAddGroceryBinding.nameEdit.setText(result?.get(0))
            }
        }
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and every activity below it with the same affinity
        // in the task, so back leaves the app instead of returning to an earlier screen.
        finishAffinity()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The premium item is added before the menu is inflated, and only when isProduction
        // returns false. Its id RC_OPEN_PRO is matched in onOptionsItemSelected.
        if (!isProduction())menu.add(0, RC_OPEN_PRO, 0, getString(R.string.go_premium))
        menuInflater.inflate(R.menu.home_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem?.actionView as SearchView
        // The Done action makes the keyboard's action key submit the query, which triggers
        // onQueryTextSubmit.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {

                // Filtering runs on submit, and when the query is cleared, so that every section
                // gets its items back. Typing alone changes nothing.
                eatablesAdapter?.filter?.filter(query.toString())
                kitchenAdapter?.filter?.filter(query.toString())
                householdAdapter?.filter?.filter(query.toString())
                personalCareAdapter?.filter?.filter(query.toString())
                travelAdapter?.filter?.filter(query.toString())
                myBasketAdapter?.filter?.filter(query.toString())
                othersAdapter?.filter?.filter(query.toString())

                // Returning false lets SearchView carry out its default submit handling as well.
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Clearing the box submits an empty query, so every adapter filters with "" and
                // gets back its full list.
                if (query.isNullOrEmpty()) onQueryTextSubmit("")
                return false
            }

        })
        return true
    }


    override fun onNewIntent(intent: Intent) {
        // The new intent is handled before super, and the activity's stored intent is not
        // replaced.
        handleSharedListIntent(input = intent)
        super.onNewIntent(intent)
    }
}
