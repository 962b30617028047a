/*
 * Reacts to three LiveData streams for the grocery list screen, picking its branch by the
 * eventType given at construction: suggestion lists, UI events wrapped in Resource, and the stored
 * grocery list. The UI branch maps each event status to a screen action, such as opening the
 * add-item dialog, inserting the typed item through the view model, starting speech input or
 * confirming a category delete. All state lives in the MainActivity fields it reads and writes,
 * such as addedSuggestions, dialog, itemAddGroceryBinding and the per-category adapters. An insert
 * sets pendingCategory and launches a coroutine. When the stored list next arrives, the grocery
 * branch rebuilds the category lists, opens the section named by pendingCategory and then clears
 * it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.grocery.ListItemAdapter;
import ui.grocery.GrocerySuggestionsAdapter;
import r4.k_2;
import binding.AddItemBindingBase;
import binding.DeleteConfirmBindingBase;

import com.evteza.activity.HelpActivity;
import com.evteza.activity.MainActivity;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.freeKorea.listNow.R;
import com.evteza.models.Essentials;
import com.evteza.models.GrocerySuggestions;
import com.evteza.viewmodel.GroceryViewModel;

import concurrent.Builders;
import app.viewmodel.coroutines.InsertGroceryCoroutine;
import ui.language.LanguageSelectionFragment;
import app.grocery.Grocery;
import scopes.ViewModelScopes;
import text.Strings;
import app.ui.LoadingDialog;
import app.ui.Resource;
import app.ui.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One class serves several observers. eventType is fixed at construction and selects the branch in
 * onChanged, so the LiveData it is attached to must emit the type that branch expects.
 */
public final class MainActivityObserver implements Observer {
    /**
     * 0 expects a List of suggestions, 1 expects a Resource, and any other value expects a List of
     * Grocery. The pairing is not checked, so a mismatch fails with a ClassCastException at the
     * cast.
     */
    public final int eventType;
    /**
     * Every branch reads and writes this activity's fields instead of keeping state of its own.
     */
    public final MainActivity activity;

    /**
     * Only stores both values; nothing else happens until onChanged runs.
     */
    public MainActivityObserver(MainActivity activity, int eventType) {

        this.eventType = eventType;
        this.activity = activity;
    }

    /**
     * LiveData delivers emissions on the main thread, which is why views and dialogs are touched
     * directly in every branch.
     */
    @Override
    public final void onChanged(Object t) {
        // 0: local suggestions, 1: UI events, otherwise: the stored groceries
        switch (eventType) {
            case 0: {
                MainActivity mainActivity = activity;
                List suggestions = (List) t;
                // The local suggestion list is used only when it has at least 1000 entries. A
                // smaller cached list, including an empty one, triggers a reload from Firebase,
                // and addedSuggestions is not replaced in that case.
                if (!suggestions.isEmpty() && suggestions.size() >= 1000) {
                    // Copied into a new ArrayList, so later structural changes to the emitted list
                    // do not reach addedSuggestions.
                    mainActivity.addedSuggestions = new ArrayList<>(suggestions);
                } else {
                    mainActivity.loadSuggestionsFromFirebase();
                }
                return;
            }

            case 1: {
                MainActivity mainActivity = activity;
                Resource resource = (Resource) t;
                // The ordinal of the status picks the action. Ordinals 0 to 2 and anything above
                // 14 fall to default and do nothing, and reordering the enum's constants would
                // remap these cases.
                switch (resource.status.ordinal()) {
                    case 3:
                        mainActivity.showClearAllDialog();
                        break;

                    case 4:
                        mainActivity.startActivity(new Intent(mainActivity, SelectGroceryActivity.class));
                        break;

                    case 5: {
                        Context applicationContext = mainActivity.getApplicationContext();
                        // Without a network the dialog is never built, and itemAddGroceryBinding
                        // and dialog keep whatever values they held before.
                        if (!UtilsKt.isNetworkAvailable(applicationContext)) {
                            UtilsKt.showLayoutToast(mainActivity.internetErrorMessage, mainActivity);
                            break;
                        }
                        // Inflated with no parent, because setContentView on the dialog below
                        // becomes the root's parent.
                        ViewDataBinding inflate = DataBindingUtil
                                .inflate(LayoutInflater.from(mainActivity), R.layout.item_add_grocery, null, false);
                        // Kept on the activity because cases 6, 7 and 9 read the typed name and
                        // quantity from this binding. Those cases assume this case has run first.
                        mainActivity.itemAddGroceryBinding = (AddItemBindingBase) inflate;
                        mainActivity.itemAddGroceryBinding.setViewModel(mainActivity.getGroceryViewModel());
                        // Each run creates a new full-screen dialog and replaces the field, so a
                        // later dismiss closes only the newest one.
                        mainActivity.dialog = new Dialog(mainActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        Window window = mainActivity.dialog.getWindow();
                        if (window != null) {
                            // -1 for both width and height is MATCH_PARENT, which stretches the
                            // window to the screen.
                            window.setLayout(-1, -1);
                        }

                        Dialog addDialog = mainActivity.dialog;
                        if (addDialog != null) {
                            Window dialogWindow = addDialog.getWindow();
                            if (dialogWindow != null) {
                                // A ColorDrawable of color 0 is fully transparent, so only the
                                // inflated layout is drawn.
                                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }

                        addDialog = mainActivity.dialog;
                        if (addDialog != null) {
                            addDialog.setContentView(mainActivity.itemAddGroceryBinding.getRoot());
                        }

                        // show() comes after setContentView, so the layout is in place when the
                        // dialog first draws.
                        addDialog = mainActivity.dialog;
                        if (addDialog != null) {
                            addDialog.show();
                        }

                        addDialog = mainActivity.dialog;
                        if (addDialog != null) {
                            // Registered after show(), so the listener covers every later dismiss
                            // of this dialog, including those from cases 6 and 7.
                            addDialog.setOnDismissListener(new SuggestionAdDismissListener(mainActivity));
                        }

                        RecyclerView suggestionList = mainActivity.itemAddGroceryBinding.suggestionList;
                        // The column count comes from the activity's gridSpanCount; how many
                        // columns each position spans is left to SpanSizeLookupImpl.
                        GridLayoutManager manager = new GridLayoutManager(mainActivity, mainActivity.gridSpanCount);
                        manager.setSpanSizeLookup(new SpanSizeLookupImpl(mainActivity));
                        suggestionList.setLayoutManager(manager);
                        // Tells RecyclerView that adapter content changes do not change its own
                        // size, so it can skip a full relayout on item updates.
                        mainActivity.itemAddGroceryBinding.suggestionList.setHasFixedSize(true);
                        // The adapter wraps the current addedSuggestions. If the suggestions
                        // have not arrived yet, it gets whatever value the field holds at this
                        // moment.
                        GrocerySuggestionsAdapter adapter = new GrocerySuggestionsAdapter(mainActivity.addedSuggestions);
                        mainActivity.suggestionsAdapter = adapter;
                        adapter.listener = mainActivity;
                        mainActivity.itemAddGroceryBinding.suggestionList.setAdapter(adapter);
                        mainActivity.itemAddGroceryBinding.unknownItemLayout.setOnClickListener(new MainActivityClickListener(mainActivity, 1));
                        if (!UtilsKt.isProUser()) {
                            k_2.a(mainActivity, new ActivityCallback(mainActivity));
                        }

                        mainActivity.itemAddGroceryBinding.nameEdit.addTextChangedListener(new SearchTextWatcher(mainActivity));
                        mainActivity.setAddItemViewsVisible(false);
                        mainActivity.itemAddGroceryBinding.addedGroceryIcon.setOnClickListener(new MainActivityClickListener(mainActivity, 2));
                        break;
                    }

                    case 6: {
                        // Both fields are read exactly as typed, with no trimming, so a single
                        // space counts as a non-empty entry.
                        String name = mainActivity.itemAddGroceryBinding.nameEdit.getText().toString();
                        String quantity = mainActivity.itemAddGroceryBinding.quantityEdit.getText().toString();
                        String message;
                        if (name.length() != 0 && quantity.length() != 0) {
                            Object match = null;
                            List<Object> suggestions = mainActivity.addedSuggestions;
                            if (suggestions != null) {
                                // The lookup is an exact, case-sensitive equals on the name and
                                // stops at the first hit. For example, typing "milk" does not
                                // match a suggestion named "Milk".
                                for (Object candidate : suggestions) {
                                    if (candidate instanceof GrocerySuggestions
                                            && ((GrocerySuggestions) candidate).getName().equals(name)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                            }

                            Grocery grocery;
                            if (match == null) {
                                UtilsKt.logError("getEnteredItemDetail mNewAddedImage:" + mainActivity.mNewAddedImage);
                                if (mainActivity.mNewAddedImage != null) {
                                    // The custom-image path stores its item with category "OTHERS"
                                    // but sets pendingCategory to "CUSTOM", which later matches no
                                    // section to expand.
                                    mainActivity.pendingCategory = "CUSTOM";
                                    String enteredQuantity = mainActivity.itemAddGroceryBinding.quantityEdit.getText().toString();
                                    grocery = new Grocery(0, name, enteredQuantity, mainActivity.mNewAddedImage, "OTHERS", false);
                                } else {
                                    grocery = null;
                                }
                            } else {
                                GrocerySuggestions suggestion = (GrocerySuggestions) match;
                                // Starts from the suggestion's own fields; the else branch below
                                // overwrites its stored quantity with what the user typed.
                                grocery = new Grocery(0, suggestion.getName(), suggestion.getQuantity(), suggestion.getImage(), suggestion.getCategory(), suggestion.isAdded());
                                mainActivity.pendingCategory = suggestion.getCategory();
                            }

                            // Cleared on every submit, so a picked image applies to one item only.
                            mainActivity.mNewAddedImage = null;
                            if (grocery == null) {
                                // Fallback when no suggestion matched and no image was picked: the
                                // typed name and quantity with a fixed image name and the OTHERS
                                // category.
                                grocery = new Grocery(0, name, quantity, "artichoke", "OTHERS", false);
                                mainActivity.pendingCategory = "OTHERS";
                            } else {
                                // The quantity is read from the field again, so even a suggestion
                                // match ends up with the typed quantity.
                                grocery.setQuantity(mainActivity.itemAddGroceryBinding.quantityEdit.getText().toString());
                            }

                            mainActivity.pendingGrocery = grocery;
                            String pendingCategory = mainActivity.pendingCategory;
                            if (pendingCategory != null) {
                                // A static field, so the value is shared by every ListItemAdapter
                                // instance.
                                ListItemAdapter.currentCategory = pendingCategory;
                            }

                            // Every path above sets pendingCategory: the matched suggestion, the
                            // custom item and the fallback.
                            if (pendingCategory == null) {
                                break;
                            }

                            GroceryViewModel model = mainActivity.getGroceryViewModel();
                            Grocery pending = mainActivity.pendingGrocery;
                            // The insert runs as a coroutine in the view model's scope, and the
                            // code below does not wait for it. The dialog closes and the toast
                            // shows before the row is stored. The stored list arriving later
                            // reaches the default branch, which uses pendingCategory.
                            Builders.launch(ViewModelScopes.scopeOf(model), null, 0, new InsertGroceryCoroutine(model, pending, null), 3, null);
                            Dialog addDialog = mainActivity.dialog;
                            if (addDialog != null) {
                                addDialog.dismiss();
                            }

                            // Clearing the fields does not affect the insert, because
                            // pendingGrocery and the coroutine already hold the Grocery built
                            // above.
                            mainActivity.itemAddGroceryBinding.nameEdit.setText("");
                            mainActivity.itemAddGroceryBinding.quantityEdit.setText("");
                            mainActivity.itemAddGroceryBinding.addedGroceryIcon.setImageDrawable(null);
                            Grocery added = mainActivity.pendingGrocery;
                            if (added == null) {
                                break;
                            }
                            String addedCategory = added.category;
                            if (addedCategory == null) {
                                break;
                            }
                            Resources resources = mainActivity.getResources();
                            // The label comes from resources, not from the raw key. Example: the
                            // name "Milk" matched to a suggestion with category "EATABLES" gives
                            // "Milk added to " followed by that label.
                            String category = UtilsKt.getCategoryLabel(addedCategory, resources);
                            StringBuilder stringBuilder = new StringBuilder();
                            Grocery latest = mainActivity.pendingGrocery;
                            message = stringBuilder.append(latest != null ? latest.name : null).append(" added to ").append(category).toString();
                        } else {
                            // If either field is empty, nothing is inserted and the dialog stays
                            // open.
                            message = "please check empty fields";
                        }

                        UtilsKt.showLayoutToast(message, mainActivity);
                        break;
                    }

                    case 7: {
                        // Only the name is cleared before the dialog is dismissed; the quantity
                        // field keeps its text.
                        mainActivity.itemAddGroceryBinding.nameEdit.setText("");
                        Dialog addDialog = mainActivity.dialog;
                        if (addDialog != null) {
                            addDialog.dismiss();
                        }
                        break;
                    }

                    case 8: {
                        // Users who are not pro get a toast and the loading dialog instead, and
                        // the speech intent is never built for them.
                        if (!UtilsKt.isProUser()) {
                            UtilsKt.showShortToast("This feature is available for pro users", mainActivity);
                            LoadingDialog loadingDialog = mainActivity.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show(3, null);
                            }
                            break;
                        }
                        // Asks the recognizer for its free_form model in the default locale. The
                        // result comes back to the activity's onActivityResult under
                        // REQUEST_SPEECH_INPUT.
                        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                        // resolveActivity returns null when no installed app handles the intent,
                        // so startActivityForResult is reached only when something can answer it.
                        if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                            mainActivity.startActivityForResult(intent, mainActivity.REQUEST_SPEECH_INPUT);
                            break;
                        }

                        UtilsKt.showShortToast("device do not support Speech to text", mainActivity);
                        break;
                    }

                    case 9:
                        // Clears the typed name only; the dialog stays open.
                        mainActivity.itemAddGroceryBinding.nameEdit.setText("");
                        break;

                    case 10: {
                        // resource.data carries the category key. A null key ends the case without
                        // a toast or a dialog.
                        String category = (String) resource.data;
                        if (category == null) {
                            break;
                        }
                        ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(mainActivity), R.layout.item_delete_dialog, null, false);
                        DeleteConfirmBindingBase deleteConfirmBinding = (DeleteConfirmBindingBase) inflate2;
                        String message = null;
                        int icon = 0;
                        // The five category lists built in the default branch each start with one
                        // placeholder row, so a count of 1 means empty there. My Basket and Others
                        // have no placeholder and are empty at 0. A null adapter skips the check
                        // and goes straight to the dialog.
                        switch (category) {
                            case "PERSONAL_CARE":
                                if (mainActivity.personalCareAdapter != null && mainActivity.personalCareAdapter.getItemCount() == 1) {
                                    message = "Personal Care is already empty";
                                } else {
                                    icon = R.drawable.ic_personal_care;
                                }
                                break;
                            case "MY_BASKET ":
                                if (mainActivity.myBasketAdapter != null && mainActivity.myBasketAdapter.getItemCount() == 0) {
                                    message = "My Basket is already empty";
                                } else {
                                    icon = R.drawable.ic_shopping_basket;
                                }
                                break;
                            case "EATABLES":
                                if (mainActivity.eatablesAdapter != null && mainActivity.eatablesAdapter.getItemCount() == 1) {
                                    message = "Eatables is already empty";
                                } else {
                                    icon = R.drawable.ic_eatables;
                                }
                                break;
                            case "TRAVEL_ESSENTIALS":
                            // TRAVEL_ESSENTIALS and any key not listed get no empty check, and
                            // icon stays 0.
                            default:
                                break;
                            case "OTHERS":
                                if (mainActivity.othersAdapter != null && mainActivity.othersAdapter.getItemCount() == 0) {
                                    message = "Others is already empty";
                                } else {
                                    icon = R.drawable.ic_others;
                                }
                                break;
                            case "KITCHEN_ESSENTIALS":
                                if (mainActivity.kitchenAdapter != null && mainActivity.kitchenAdapter.getItemCount() == 1) {
                                    message = "Kitchen Essentials is already empty";
                                } else {
                                    icon = R.drawable.ic_kitchen;
                                }
                                break;
                            case "HOUSEHOLD":
                                if (mainActivity.householdAdapter != null && mainActivity.householdAdapter.getItemCount() == 1) {
                                    message = "Household is already empty";
                                } else {
                                    icon = R.drawable.ic_houshold;
                                }
                        }

                        // An empty category only gets the toast; no dialog is shown.
                        if (message != null) {
                            UtilsKt.showShortToast(message, mainActivity);
                            break;
                        }

                        deleteConfirmBinding.deleteIcon.setImageResource(icon);
                        TextView alertMessage = deleteConfirmBinding.alertMessage;
                        // The raw category key, not a resource label, is what fills the
                        // remove_item format.
                        String string = mainActivity.getString(R.string.remove_item, category);
                        alertMessage.setText(Strings.replace(string, "_", " ", false, 4));
                        // A plain dialog, not full screen, held only in this local variable and
                        // handed to both button listeners.
                        Dialog dialog = new Dialog(mainActivity);
                        dialog.setContentView(deleteConfirmBinding.getRoot());
                        dialog.show();
                        deleteConfirmBinding.yesButton.setOnClickListener(new DeleteGroceryClickListener(category, mainActivity, dialog));
                        deleteConfirmBinding.noButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                        break;
                    }

                    case 11:
                        mainActivity.openDemoVideo();
                        break;

                    case 12:
                        mainActivity.openShare(mainActivity.SHARE_MESSAGE);
                        break;

                    case 13: {
                        Intent intent = new Intent(mainActivity, HelpActivity.class);
                        // If UtilsKt.essentials has not been set, the extra is null and
                        // HelpActivity receives no content.
                        Essentials essentials = UtilsKt.essentials;
                        intent.putExtra("helpContent", essentials != null ? essentials.getHelpContent() : null);
                        mainActivity.startActivity(intent);
                        break;
                    }

                    case 14:
                        new LanguageSelectionFragment().show(mainActivity.z(), "ChangeLanguageDialogFragment");
                        break;

                    default:
                        break;
                }
                return;
            }

            default: {
                MainActivity mainActivity = activity;
                List groceries = (List) t;
                // Every emission rebuilds all seven category lists from scratch.
                ArrayList<Grocery> eatablesList = new ArrayList<>();
                ArrayList<Grocery> kitchenList = new ArrayList<>();
                ArrayList<Grocery> householdList = new ArrayList<>();
                ArrayList<Grocery> personalCareList = new ArrayList<>();
                ArrayList<Grocery> travelList = new ArrayList<>();
                ArrayList<Grocery> myBasketList = new ArrayList<>();
                ArrayList<Grocery> othersList = new ArrayList<>();
                ArrayList namedGroceries = new ArrayList<>();
                // Rows with an empty name are dropped, so the placeholder rows added below are the
                // only empty-named entries in these lists.
                for (Object element : groceries) {
                    if (((Grocery) element).name.length() != 0) {
                        namedGroceries.add(element);
                    }
                }

                // Stored on the activity as its own list, apart from the emitted one.
                mainActivity.groceries = new ArrayList<>(namedGroceries);
                // A placeholder row with an empty name goes into five of the lists; My Basket and
                // Others get none. The empty checks here and in case 10 depend on this.
                eatablesList.add(new Grocery(0, "", "", "ic_add_to_category", "EATABLES", false));
                kitchenList.add(new Grocery(0, "", "", "ic_add_to_category", "KITCHEN_ESSENTIALS", false));
                householdList.add(new Grocery(0, "", "", "ic_add_to_category", "HOUSEHOLD", false));
                personalCareList.add(new Grocery(0, "", "", "ic_add_to_category", "PERSONAL_CARE", false));
                travelList.add(new Grocery(0, "", "", "ic_add_to_category", "TRAVEL_ESSENTIALS", false));
                Iterable<Grocery> allGroceries = mainActivity.groceries;
                if (allGroceries != null) {
                    for (Grocery grocery : allGroceries) {
                        // An item flagged isAdded goes to My Basket whatever its category is.
                        if (grocery.isAdded) {
                            myBasketList.add(grocery);
                        } else {
                            // Known categories use continue to skip the othersList add. OTHERS and
                            // any other string, such as CUSTOM, break out and land in othersList.
                            switch (grocery.category) {
                                case "PERSONAL_CARE":
                                    personalCareList.add(grocery);
                                    continue;
                                case "EATABLES":
                                    eatablesList.add(grocery);
                                    continue;
                                case "HOUSEHOLD":
                                    householdList.add(grocery);
                                    continue;
                                case "KITCHEN_ESSENTIALS":
                                    kitchenList.add(grocery);
                                    continue;
                                case "TRAVEL_ESSENTIALS":
                                    travelList.add(grocery);
                                    continue;
                                default:
                                    break;
                            }

                            othersList.add(grocery);
                        }
                    }
                }

                // Sorting happens after the placeholders are added, so where a placeholder ends up
                // depends on sortByTitle.
                UtilsKt.sortByTitle(eatablesList);
                UtilsKt.sortByTitle(kitchenList);
                UtilsKt.sortByTitle(householdList);
                UtilsKt.sortByTitle(personalCareList);
                UtilsKt.sortByTitle(travelList);
                UtilsKt.sortByTitle(myBasketList);
                UtilsKt.sortByTitle(othersList);
                ConstraintLayout emptyListLayout = mainActivity.activityMainBinding.clEmptyList;
                // The empty state shows only when the five placeholder lists hold just their
                // placeholder and Others and My Basket hold nothing. A single real item anywhere
                // hides it.
                UtilsKt.setVisible(emptyListLayout, eatablesList.size() == 1 && kitchenList.size() == 1 && householdList.size() == 1 && personalCareList.size() == 1 && travelList.size() == 1 && othersList.size() == 0 && myBasketList.size() == 0);
                RelativeLayout othersLayout = mainActivity.activityMainBinding.rlItem5;
                // The Others section appears only when it has at least one item.
                UtilsKt.setVisible(othersLayout, othersList.size() > 0);
                // When isUpdatePending is true, each list gets a new adapter attached to its
                // RecyclerView with the activity as listener. Otherwise the existing adapter and
                // the new list go to updateCategoryAdapter. The same choice repeats for all seven
                // lists.
                if (mainActivity.isUpdatePending) {
                    ListItemAdapter created = mainActivity.eatablesAdapter = new ListItemAdapter(eatablesList);
                    mainActivity.mRvEatables.setAdapter(created);
                    ListItemAdapter eatablesAdapter = mainActivity.eatablesAdapter;
                    if (eatablesAdapter != null) {
                        eatablesAdapter.listener = mainActivity;
                    }
                } else {
                    mainActivity.updateCategoryAdapter(mainActivity.eatablesAdapter, eatablesList);
                }

                if (mainActivity.isUpdatePending) {
                    ListItemAdapter created = mainActivity.kitchenAdapter = new ListItemAdapter(kitchenList);
                    mainActivity.mRvKitchenEssentials.setAdapter(created);
                    ListItemAdapter kitchenAdapter = mainActivity.kitchenAdapter;
                    if (kitchenAdapter != null) {
                        kitchenAdapter.listener = mainActivity;
                    }
                } else {
                    mainActivity.updateCategoryAdapter(mainActivity.kitchenAdapter, kitchenList);
                }

                if (mainActivity.isUpdatePending) {
                    ListItemAdapter created = mainActivity.householdAdapter = new ListItemAdapter(householdList);
                    mainActivity.mRvHousehold.setAdapter(created);
                    ListItemAdapter householdAdapter = mainActivity.householdAdapter;
                    if (householdAdapter != null) {
                        householdAdapter.listener = mainActivity;
                    }
                } else {
                    mainActivity.updateCategoryAdapter(mainActivity.householdAdapter, householdList);
                }

                if (mainActivity.isUpdatePending) {
                    ListItemAdapter created = mainActivity.personalCareAdapter = new ListItemAdapter(personalCareList);
                    mainActivity.mRvPersonalCare.setAdapter(created);
                    ListItemAdapter personalCareAdapter = mainActivity.personalCareAdapter;
                    if (personalCareAdapter != null) {
                        personalCareAdapter.listener = mainActivity;
                    }
                } else {
                    mainActivity.updateCategoryAdapter(mainActivity.personalCareAdapter, personalCareList);
                }

                if (mainActivity.isUpdatePending) {
                    ListItemAdapter created = mainActivity.travelAdapter = new ListItemAdapter(travelList);
                    mainActivity.mRvTravelEssentials.setAdapter(created);
                    ListItemAdapter travelAdapter = mainActivity.travelAdapter;
                    if (travelAdapter != null) {
                        travelAdapter.listener = mainActivity;
                    }
                } else {
                    mainActivity.updateCategoryAdapter(mainActivity.travelAdapter, travelList);
                }

                if (mainActivity.isUpdatePending) {
                    ListItemAdapter created = mainActivity.myBasketAdapter = new ListItemAdapter(myBasketList);
                    mainActivity.mRvMyBasket.setAdapter(created);
                    ListItemAdapter myBasketAdapter = mainActivity.myBasketAdapter;
                    if (myBasketAdapter != null) {
                        myBasketAdapter.listener = mainActivity;
                    }
                } else {
                    mainActivity.updateCategoryAdapter(mainActivity.myBasketAdapter, myBasketList);
                }

                if (mainActivity.isUpdatePending) {
                    ListItemAdapter created = mainActivity.othersAdapter = new ListItemAdapter(othersList);
                    mainActivity.mRvOthers.setAdapter(created);
                    ListItemAdapter othersAdapter = mainActivity.othersAdapter;
                    if (othersAdapter != null) {
                        othersAdapter.listener = mainActivity;
                    }
                } else {
                    mainActivity.updateCategoryAdapter(mainActivity.othersAdapter, othersList);
                }

                String pendingCategory = mainActivity.pendingCategory;
                if (pendingCategory != null) {
                    // Each case label is compared with pendingCategory.hashCode() and then
                    // confirmed with equals. If the matching section is collapsed, performClick on
                    // its header runs that row's click listener as a tap would.
                    switch (pendingCategory.hashCode()) {
                        case -1953474717:
                            if (pendingCategory.equals("OTHERS") && !mainActivity.isOthersExpanded) {
                                mainActivity.activityMainBinding.rlItem5.performClick();
                            }
                            break;
                        case -1602178774:
                            if (pendingCategory.equals("TRAVEL_ESSENTIALS") && !mainActivity.isTravelExpanded) {
                                mainActivity.activityMainBinding.rlItem7.performClick();
                            }
                            break;
                        case -568459856:
                            if (pendingCategory.equals("PERSONAL_CARE") && !mainActivity.isPersonalCareExpanded) {
                                mainActivity.activityMainBinding.rlItem6.performClick();
                            }
                            break;
                        case -474072129:
                            if (pendingCategory.equals("HOUSEHOLD") && !mainActivity.isHouseholdExpanded) {
                                mainActivity.activityMainBinding.rlItem2.performClick();
                            }
                            break;
                        case -334611840:
                            if (pendingCategory.equals("KITCHEN_ESSENTIALS") && !mainActivity.isKitchenExpanded) {
                                mainActivity.activityMainBinding.rlItem3.performClick();
                            }
                            break;
                        case 19944961:
                            if (pendingCategory.equals("EATABLES") && !mainActivity.isEatablesExpanded) {
                                mainActivity.activityMainBinding.rlItem1.performClick();
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Reads the same pendingCategory, including CUSTOM, which matched none of the
                // cases above and reaches only this call.
                String categoryToKeep = mainActivity.pendingCategory;
                if (categoryToKeep != null) {
                    mainActivity.collapseOtherCategories(categoryToKeep);
                }

                // Cleared so the expand step runs once per added item; later emissions with no new
                // insert leave the sections as they are.
                mainActivity.pendingCategory = null;
                TextView countLabel = mainActivity.activityMainBinding.tvEatablesLeft;
                // updateCountLabel receives each full list, including the placeholder row where
                // there is one.
                mainActivity.updateCountLabel(eatablesList, countLabel);
                countLabel = mainActivity.activityMainBinding.tvKitchenLeft;
                mainActivity.updateCountLabel(kitchenList, countLabel);
                countLabel = mainActivity.activityMainBinding.tvHouseholdLeft;
                mainActivity.updateCountLabel(householdList, countLabel);
                countLabel = mainActivity.activityMainBinding.tvPersonalCareLeft;
                mainActivity.updateCountLabel(personalCareList, countLabel);
                countLabel = mainActivity.activityMainBinding.tvTravelEssentialsLeft;
                mainActivity.updateCountLabel(travelList, countLabel);
                TextView myBasketLabel = mainActivity.activityMainBinding.tvMyBasketLeft;
                StringBuilder basketText = new StringBuilder();
                // My Basket's label is written directly from its size; three basket items give "
                // (3)".
                myBasketLabel.setText(basketText.append(" (").append(myBasketList.size()).append(')').toString());
                countLabel = mainActivity.activityMainBinding.tvOthersLeft;
                mainActivity.updateCountLabel(othersList, countLabel);
                // XOR with true flips the flag, so emissions alternate between building new
                // adapters and updating the existing ones.
                mainActivity.isUpdatePending = mainActivity.isUpdatePending ^ true;
                return;
            }
        }
    }
}
