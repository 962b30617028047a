/*
 * Drives MainActivity under Robolectric and checks its grocery sections against the grocery table.
 * Each test launches the activity and fills the table through the DAO with seed(). It then acts on
 * views and compares what the section lists show with rows read straight from the SQLite file.
 * Database writes and list refreshes reach the views through the main looper, so every action is
 * followed by idle(), or by waitFor() where one idle is not enough. names() and item() find rows
 * by the text of their tv_name view, and toastText() reads the app's custom toast layout rather
 * than a plain toast message.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.evteza.activity.MainActivity;
import com.evteza.freeKorea.listNow.R;

import app.database.dao.GroceryDao;
import app.grocery.Grocery;
import binding.GroceryItemBindingBase;
import ui.grocery.ListItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The main list (MainActivity): sections, basket, empty state, expand/collapse, item actions, clear all, search. */
@RunWith(RobolectricTestRunner.class)
public class MainListTest {

    @Test
    public void listShowsSectionsCountsAndBasketAndFollowsTheTable() {
        // Before seed() the table is empty, so the empty-state view shows and the others counter
        // holds an empty string rather than "(0)".
        MainActivity activity = StartApp.launch(MainActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_list).getVisibility());
        assertEquals("", text(activity, R.id.tv_others_left));

        // seed() puts Milk, Apple and Bread in EATABLES with only Bread marked bought, so Bread
        // shows in the basket and the EATABLES count is (2), for Milk and Apple; Household has no
        // rows, so its counter stays empty and its list holds only the "More" row.
        seed();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_empty_list).getVisibility());
        // Items follow the section's "More" row in name order, Apple before Milk, although seed()
        // inserts Milk first.
        assertEquals(List.of("More", "Apple", "Milk"), names(activity, R.id.rv_eatables_grocery));
        assertEquals(List.of("More", "Salt"), names(activity, R.id.rv_kitchen_essentials));
        assertEquals(List.of("More"), names(activity, R.id.rv_household));
        assertEquals(List.of("Bread"), names(activity, R.id.rv_my_basket));
        assertEquals("(2)", text(activity, R.id.tv_eatables_left));
        assertEquals("(1)", text(activity, R.id.tv_kitchen_left));
        assertEquals("", text(activity, R.id.tv_household_left));
        // Widget is the one OTHERS row, which is why the others section becomes visible; the
        // basket counter's text, unlike the others, starts with a space.
        assertEquals("(1)", text(activity, R.id.tv_others_left));
        assertEquals(" (1)", text(activity, R.id.tv_my_basket_left));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_others).getVisibility());
    }

    @Test
    public void sectionHeaderCollapsesAfterTheDelayAndExpandsAgain() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        seed();
        View list = activity.findViewById(R.id.rv_eatables_grocery);

        // The arrow turns at once; the list goes only when the posted toggle runs (Robolectric
        // plays the 400 ms collapse animation through first).
        activity.findViewById(R.id.rel_eatables).performClick();
        assertEquals(R.drawable.ic_arrow_down, arrow(activity));
        assertEquals(View.VISIBLE, list.getVisibility());
        // Advancing the main looper by 400 ms lets the posted toggle run, and only then is the
        // list hidden.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, list.getVisibility());

        // Expanding shows the list and turns the arrow back at once, without advancing the clock.
        activity.findViewById(R.id.rel_eatables).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(R.drawable.ic_arrow_up, arrow(activity));
    }

    @Test
    public void tapMovesAnItemToTheBasketAndBack() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        seed();

        // Passport is the only TRAVEL_ESSENTIALS row, so tapping it leaves that section with just
        // its "More" row.
        item(activity, R.id.rv_travel_essentials, "Passport").performClick();
        idle();
        // The toast text, trailing space included, comes from the custom toast layout read by
        // toastText().
        assertEquals("Passport added to My Basket ", toastText());
        // rows() sorts by name (Apple, Bread, Milk, Passport, Salt, Widget), so index 3 is
        // Passport; its is_added column goes from 0 to 1.
        assertEquals("Passport:1:1", rows().get(3));
        // Basket items are listed by name after Bread, with no "More" row in front.
        assertEquals(List.of("Bread", "Passport"), names(activity, R.id.rv_my_basket));
        assertEquals(List.of("More"), names(activity, R.id.rv_travel_essentials));

        // Tapping the same item in the basket clears is_added and puts it back in the section of
        // its category.
        item(activity, R.id.rv_my_basket, "Passport").performClick();
        idle();
        assertEquals("Passport moved back to Travel Essentials ", toastText());
        assertEquals("Passport:1:0", rows().get(3));
        assertEquals(List.of("More", "Passport"), names(activity, R.id.rv_travel_essentials));
    }

    @Test
    public void longPressAnItemUpdatesItsQuantityOrDeletesIt() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        seed();

        // A long press opens the edit dialog; typing 3 and confirming writes the new quantity,
        // which rows() reads at index 2, Milk.
        item(activity, R.id.rv_eatables_grocery, "Milk").performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_grocer_quantity)).setText("3");
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Milk:3:0", rows().get(2));

        item(activity, R.id.rv_eatables_grocery, "Milk").performLongClick();
        // A fresh edit dialog is kept in a variable so the test can check that it closes together
        // with the confirmation.
        Dialog edit = ShadowDialog.getLatestDialog();
        // The delete button opens a separate confirmation naming the item, and getLatestDialog()
        // now returns that one.
        edit.findViewById(R.id.btn_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Remove Milk?", ((TextView) confirm.findViewById(R.id.tv_delete_alert_message)).getText().toString());
        confirm.findViewById(R.id.tv_yes_delete).performClick();
        idle();
        // Confirming deletes only Milk's row, closes the edit dialog underneath, and leaves Apple
        // as the only EATABLES item.
        assertEquals("Milk removed", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isShowing());
        assertEquals(List.of("Apple:1:0", "Bread:1:1", "Passport:1:0", "Salt:1:0", "Widget:5:0"), rows());
        assertEquals(List.of("More", "Apple"), names(activity, R.id.rv_eatables_grocery));
    }

    @Test
    public void longPressASectionHeaderDeletesTheCategoryOrEmptiesTheBasket() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        seed();

        // Household has no rows, so a long press on its header only toasts and opens no dialog.
        activity.findViewById(R.id.rel_household).performLongClick();
        assertEquals("Household is already empty", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.rel_eatables).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation names the section by its stored category value, upper case, not by the
        // header title.
        assertEquals("Remove EATABLES?", ((TextView) confirm.findViewById(R.id.tv_delete_alert_message)).getText().toString());
        confirm.findViewById(R.id.tv_yes_delete).performClick();
        idle();
        // The bought Bread stays: only the section's own rows go.
        assertEquals(List.of("Bread:1:1", "Passport:1:0", "Salt:1:0", "Widget:5:0"), rows());

        // Emptying the basket deletes nothing: Bread keeps quantity 1 with is_added back at 0, so
        // it returns under EATABLES and the basket counter reads " (0)".
        activity.findViewById(R.id.rel_my_basket).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes_delete).performClick();
        idle();
        assertEquals(List.of("Bread:1:0", "Passport:1:0", "Salt:1:0", "Widget:5:0"), rows());
        assertEquals(List.of("More", "Bread"), names(activity, R.id.rv_eatables_grocery));
        assertEquals(" (0)", text(activity, R.id.tv_my_basket_left));
        // A second long press on the now empty basket header only toasts.
        activity.findViewById(R.id.rel_my_basket).performLongClick();
        assertEquals("My Basket is already empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearAllFromTheMenuAndFromTheDeleteButtonEmptiesTheList() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        seed();

        // Clear-all from the menu asks through an AlertDialog; its positive button deletes every
        // row and brings back the empty state.
        shadowOf(activity).clickMenuItem(R.id.action_clear_all);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(rows().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_list).getVisibility());

        // With the list empty there is nothing to clear.
        activity.findViewById(R.id.fab_delete).performClick();
        idle();
        // The empty-list message uses the custom toast layout, so it is read from tv_added and not
        // with getTextOfLatestToast.
        assertEquals("Your list is empty", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_added)).getText().toString());

        // After seeding again, the floating delete button asks the same way and its positive
        // button empties the table again.
        seed();
        activity.findViewById(R.id.fab_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(rows().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_list).getVisibility());
    }

    @Test
    public void searchLeavesOnlyMatchingItemsInTheSections() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        seed();

        // The search item sits on the window's action bar, a Toolbar found by the platform id
        // "action_bar"; expanding it creates the SearchView the query goes to.
        View bar = activity.getWindow().getDecorView().findViewById(Resources.getSystem().getIdentifier("action_bar", "id", "android"));
        MenuItem item = ((Toolbar) bar).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery("a", true);
        // The filtered lists are not in place after one idle, so waitFor polls until Household is
        // empty, for up to 100 rounds of 50 ms.
        waitFor(() -> names(activity, R.id.rv_household).isEmpty());
        assertEquals(List.of("Apple"), names(activity, R.id.rv_eatables_grocery));
        assertEquals(List.of("Salt"), names(activity, R.id.rv_kitchen_essentials));
        assertEquals(List.of("Bread"), names(activity, R.id.rv_my_basket));
        assertEquals(List.of("Passport"), names(activity, R.id.rv_travel_essentials));

        // Clearing the query brings every section back.
        ((SearchView) item.getActionView()).setQuery("", false);
        // Household getting its single "More" row back marks the return of the unfiltered lists.
        waitFor(() -> names(activity, R.id.rv_household).size() == 1);
        assertEquals(List.of("More", "Apple", "Milk"), names(activity, R.id.rv_eatables_grocery));
        assertEquals(List.of("More", "Salt"), names(activity, R.id.rv_kitchen_essentials));
        assertEquals(List.of("More", "Passport"), names(activity, R.id.rv_travel_essentials));
    }

    @Test
    public void aRecycledRowShowsItsOwnLabelsAndTheMoreEntryTakesNoLongPress() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        // One view holder is bound to these rows in turn: position 0 has an empty name, position 1
        // has an image address, and positions 2 and 3 are plain OTHERS and EATABLES rows.
        ListItemAdapter adapter = new ListItemAdapter(new ArrayList<>(List.of(
                new Grocery(0, "", "", "", "EATABLES", false),
                new Grocery(0, "Kiwi", "2", "https://photos.example/kiwi.png", "OTHERS", false),
                new Grocery(0, "Widget", "5", "w", "OTHERS", false),
                new Grocery(0, "Milk", "1", "milk", "EATABLES", false))));
        // The activity receives the adapter's click callbacks.
        adapter.listener = activity;
        // The holder is inflated with the others list as parent and view type 0.
        ListItemAdapter.GroceryViewHolder holder = (ListItemAdapter.GroceryViewHolder) adapter.onCreateViewHolder(activity.findViewById(R.id.rv_others), 0);
        GroceryItemBindingBase row = holder.getItemGroceryBinding();
        // The row root is given a parent view before any binding.
        new FrameLayout(activity).addView(row.getRoot());

        // A holder that showed a photo row is bound again to a plain row, then to an OTHERS row without photo.
        for (int position : new int[] {3, 2}) {
            // Binding position 1 first leaves the holder in the state of a row with an image;
            // after rebinding to position 3 or 2, name and quantity must both be visible again.
            adapter.onBindViewHolder(holder, 1);
            adapter.onBindViewHolder(holder, position);
            assertEquals(View.VISIBLE, row.tvName.getVisibility());
            assertEquals(View.VISIBLE, row.tvQuantity.getVisibility());
        }

        // Binding the entry at position 0 right after a normal row must leave it without
        // long-press handling, so performLongClick returns false.
        adapter.onBindViewHolder(holder, 3);
        adapter.onBindViewHolder(holder, 0);
        assertFalse(row.getRoot().performLongClick());
    }

    // --- helpers ---

    private static GroceryDao dao() {
        // The DAO comes from the application's generated Hilt component, reached through the
        // application cast to its component holder.
        Object app = RuntimeEnvironment.getApplication();
        return ((hilt.ApplicationComponent) ((components.ComponentHolder) app).generatedComponent()).groceryDaoProvider.get();
    }

    private static void seed() {
        // Six rows over four categories, with Bread the only one already in the basket.
        List<Grocery> items = new ArrayList<>();
        items.add(new Grocery(0, "Milk", "2", "milk", "EATABLES", false));
        items.add(new Grocery(0, "Apple", "1", "apple", "EATABLES", false));
        items.add(new Grocery(0, "Salt", "1", "salt", "KITCHEN_ESSENTIALS", false));
        items.add(new Grocery(0, "Bread", "1", "bread", "EATABLES", true));
        items.add(new Grocery(0, "Passport", "1", "passport", "TRAVEL_ESSENTIALS", false));
        items.add(new Grocery(0, "Widget", "5", "w", "OTHERS", false));
        dao().insertGroceries(items);
        // Idling runs the insert's follow-up work on the main looper, so the lists are refreshed
        // before seed() returns.
        idle();
    }

    private static void idle() {
        // Runs the tasks now due on the main looper; delayed ones, such as the collapse toggle,
        // need idleMainLooper with a time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 100 rounds of idle plus a 50 ms sleep, about five seconds; the final assertTrue
        // turns a timeout into a test failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Rows of the grocery table as name:quantity:is_added, by name. */
    private static List<String> rows() {
        // The SQLite file is opened read-only, so the check reads the stored table without going
        // through the DAO.
        Context context = RuntimeEnvironment.getApplication();
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("grocery_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT grocery_name, grocery_quantity, is_added FROM grocery ORDER BY grocery_name", null)) {
            while (c.moveToNext()) {
                // is_added is read as an integer, so a bought row ends in 1 and any other in 0,
                // e.g. "Bread:1:1".
                rows.add(c.getString(0) + ":" + c.getString(1) + ":" + c.getInt(2));
            }
        }
        return rows;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int arrow(MainActivity activity) {
        // Returns the drawable resource the EATABLES arrow was last created from, as recorded by
        // Robolectric's shadow of the drawable.
        return shadowOf(((android.widget.ImageView) activity.findViewById(R.id.iv_eatables_arrow)).getDrawable()).getCreatedFromResId();
    }

    private static String toastText() {
        // Toasts shown with the app's own layout keep their text in tv_added; plain toasts are
        // read with getTextOfLatestToast instead.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_added)).getText().toString();
    }

    /** The names shown by a section's list, in order. */
    private static List<String> names(MainActivity activity, int listId) {
        // Only the child views the list currently holds are read, so a filtered list gives fewer
        // or no names.
        ViewGroup list = activity.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Returns the first child whose tv_name matches exactly; a name not present fails the test.
     */
    private static View item(MainActivity activity, int listId, String name) {
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not in the list");
    }
}
