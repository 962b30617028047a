/*
 * Covers the catalog screen of a section and the selection screen for one catalog or for the
 * recent groceries. Tests write rows through DAOs from the application's generated component. They
 * open screens with open(), which builds the activity to resumed and idles the looper. They then
 * check rows with assertRow and read the grocery and recent_grocery tables straight from the
 * grocery_db file with table(). Tapping a selection row adds or removes a grocery, the first add
 * asks for a quantity unless that is turned off, and each row's icon follows the grocery table.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.activity.CatalogActivity;
import com.evteza.activity.MainActivity;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.freeKorea.listNow.R;
import com.evteza.models.GrocerySuggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.database.dao.GroceryDao;
import app.database.dao.SuggestionDao;
import app.grocery.Grocery;
import app.grocery.RecentGroceryItem;

/** The catalog of a section, and selecting groceries from a catalog or from "mostly used". */
@RunWith(RobolectricTestRunner.class)
public class CatalogSelectTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final hilt.ApplicationComponent component =
            (hilt.ApplicationComponent) ((components.ComponentHolder) app).generatedComponent();
    /**
     * JUnit creates a new instance for each test, so both DAOs are fetched afresh from that test's
     * application.
     */
    private final GroceryDao groceries = component.groceryDaoProvider.get();
    private final SuggestionDao suggestions = component.suggestionDaoProvider.get();

    @Test
    public void moreTileOpensTheSectionCatalogWhoseTileOpensItsSelection() {
        // Even with one household grocery, the first child of the household row is expected to be
        // the More tile.
        groceries.insertGrocery(new Grocery(0, "Soap", "1", "soap", "HOUSEHOLD", false));
        MainActivity main = StartApp.launch(MainActivity.class);
        View more = ((RecyclerView) main.findViewById(R.id.rv_household)).getChildAt(0);
        assertEquals("More", ((TextView) more.findViewById(R.id.tv_name)).getText().toString());
        more.performClick();
        // Robolectric records started activities without launching them, so the catalog is built
        // from the intent the More click recorded.
        CatalogActivity catalog = open(CatalogActivity.class, shadowOf(main).getNextStartedActivity());

        RecyclerView tiles = catalog.findViewById(R.id.rv_catalog);
        // Thirteen tiles in two columns; ads are not waited for here, so no ad row is counted.
        assertEquals(13, tiles.getChildCount());
        assertEquals(2, ((GridLayoutManager) tiles.getLayoutManager()).spanCount);
        assertEquals("Household", catalog.getActionBar().getTitle().toString());
        assertTrue((catalog.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // The second tile must start the selection screen with the name and id of its catalog.
        tiles.getChildAt(1).performClick();
        Intent select = shadowOf(catalog).getNextStartedActivity();
        assertEquals(SelectGroceryActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("Daily Needs", select.getStringExtra("catalogIdName"));
        assertEquals(30, select.getIntExtra("catalogId", 0));
    }

    @Test
    public void sectionWithoutCatalogShowsNoTiles() {
        // A section with no catalog gets an empty grid rather than a failure.
        CatalogActivity catalog = open(CatalogActivity.class, new Intent(app, CatalogActivity.class).putExtra("category", "MY_BASKET"));
        assertEquals(0, ((RecyclerView) catalog.findViewById(R.id.rv_catalog)).getChildCount());
    }

    @Test
    public void tappingCatalogItemsAddsAndRemovesGroceries() {
        // Bread and Cake belong to catalog 3 and Beer to catalog 2, so only two rows show; Cake is
        // already a grocery, so its row starts checked.
        suggestions.insert(new GrocerySuggestions(0, "Bread", "1", "bread", "EATABLES", 3, false));
        suggestions.insert(new GrocerySuggestions(0, "Cake", "2", "cake", "EATABLES", 3, false));
        suggestions.insert(new GrocerySuggestions(0, "Beer", "6", "beer", "EATABLES", 2, false));
        groceries.insertGrocery(new Grocery(0, "Cake", "2", "cake", "EATABLES", false));
        SelectGroceryActivity select = openCatalog3();
        RecyclerView rows = select.findViewById(R.id.rv_grocery_selection);
        assertEquals(2, rows.getChildCount());
        assertEquals("Bakery", select.getTitle().toString());
        assertRow(rows, 0, "Bread", R.drawable.bg_grocery_circle);
        assertRow(rows, 1, "Cake", R.drawable.ic_check_circle);

        // Tapping an unchecked row opens the quantity dialog, but the grocery is stored with its
        // quantity 1 even though the dialog is dismissed without saving. It is appended after Cake
        // and also recorded in recent_grocery.
        rows.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(List.of("Cake:2", "Bread:1"), table("grocery"));
        assertEquals(List.of("Bread:1"), table("recent_grocery"));
        assertRow(rows, 0, "Bread", R.drawable.ic_check_circle);

        // Tapping a checked row removes the grocery with no dialog, and the icon returns to the
        // empty circle.
        rows.getChildAt(1).performClick();
        idle();
        assertEquals(List.of("Bread:1"), table("grocery"));
        assertRow(rows, 1, "Cake", R.drawable.bg_grocery_circle);
    }

    @Test
    public void quantityDialogSavesAChangedQuantityRefusesAnEmptyOneAndCanStopAsking() {
        suggestions.insert(new GrocerySuggestions(0, "Bread", "1", "bread", "EATABLES", 3, false));
        suggestions.insert(new GrocerySuggestions(0, "Cake", "2", "cake", "EATABLES", 3, false));
        RecyclerView rows = openCatalog3().findViewById(R.id.rv_grocery_selection);
        rows.getChildAt(0).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText quantity = dialog.findViewById(R.id.et_quantity_update);
        assertEquals("1", quantity.getText().toString());

        // An empty quantity shows a toast and leaves the dialog open, so nothing is saved.
        quantity.setText("");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("Quantity cannot be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.cb_dont_ask_quantity)).setChecked(true);
        quantity.setText("2 loaves");
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // One Bread row with the new text shows the save updated the row the tap added instead of
        // inserting another.
        assertEquals(List.of("Bread:2 loaves"), table("grocery"));
        assertEquals("2 loaves", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_quantity)).getText().toString());

        rows.getChildAt(1).performClick();
        idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(List.of("Bread:2 loaves", "Cake:2"), table("grocery"));
    }

    @Test
    public void mostlyUsedListsTheRecentGroceries() {
        // Picked, removed and picked again: two rows of one grocery.
        groceries.insertRecentGrocery(new RecentGroceryItem(0, "Milk", "1", "milk", "EATABLES", false));
        groceries.insertRecentGrocery(new RecentGroceryItem(0, "Milk", "1", "milk", "EATABLES", false));
        // Milk is also in the grocery list, so its single row must show the check icon.
        groceries.insertGrocery(new Grocery(0, "Milk", "1", "milk", "EATABLES", false));
        MainActivity main = StartApp.launch(MainActivity.class);
        main.findViewById(R.id.fab_mostly_used).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Opened with no extras, the selection screen lists recent groceries instead of a catalog.
        assertNull(intent.getExtras());
        RecyclerView rows = open(SelectGroceryActivity.class, intent).findViewById(R.id.rv_grocery_selection);
        // Two recent rows with the same name show as one row.
        assertEquals(1, rows.getChildCount());
        assertRow(rows, 0, "Milk", R.drawable.ic_check_circle);
    }

    private SelectGroceryActivity openCatalog3() {
        return open(SelectGroceryActivity.class, new Intent(app, SelectGroceryActivity.class)
                .putExtra("catalogIdName", "Bakery").putExtra("catalogId", 3));
    }

    /**
     * Builds the activity to resumed, then idles so queued database reads reach the list before
     * the caller asserts.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares the resource the icon was made from: bg_grocery_circle for a row not in the grocery
     * list, ic_check_circle for one in it.
     */
    private static void assertRow(RecyclerView rows, int index, String name, int icon) {
        View row = rows.getChildAt(index);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        ImageView check = row.findViewById(R.id.ib_add_grocery);
        assertEquals(icon, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    /**
     * Opens the app's grocery_db read-only and returns each row as name:quantity. The query has no
     * ORDER BY, so the compared lists follow the order the cursor returns.
     */
    private List<String> table(String name) {
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("grocery_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT grocery_name, grocery_quantity FROM " + name, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + ":" + cursor.getString(1));
            }
        }
        return rows;
    }
}
