/*
 * Checks how the push-message service turns data payloads into grocery_suggestions rows, and how
 * notifyGroceryUsers appends a suggestion to the list of each topic in turn. Messages are built
 * from Bundles holding only the keys given and passed to onMessageReceived. The resulting rows are
 * polled from the app's GroceryDb, since the insert is not finished when the call returns. The
 * last test seeds the Firebase database, runs the call and then inspects the JSON file the
 * database keeps in the app's files directory.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import app.ui.UtilsKt;

import com.evteza.db.GroceryDb;

import com.evteza.models.GrocerySuggestions;
import com.evteza.notification.UpdateListService;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;

import components.ComponentHolder;

import hilt.ApplicationComponent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Push messages (UpdateListService) and appending a suggestion to the topic lists (notifyGroceryUsers). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * A null argument leaves its key out of the Bundle, which is how a test sends a message
     * without that field.
     */
    private static Bundle message(String name, String image, String category, String subCategory) {
        Bundle bundle = new Bundle();
        if (name != null) bundle.putString("name", name);
        if (image != null) bundle.putString("image", image);
        if (category != null) bundle.putString("category", category);
        if (subCategory != null) bundle.putString("subCategory", subCategory);
        return bundle;
    }

    /** Rows of grocery_suggestions as "name|image|category|subCategory", waiting (bounded) for the IO insert. */
    private static List<String> suggestionRows(int expected) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        GroceryDb db = ((ApplicationComponent) ((ComponentHolder) app).generatedComponent()).groceryDbProvider.get();
        List<String> rows = new ArrayList<>();
        // Re-reads the whole table up to 100 times, 50 ms apart, until it has at least the
        // expected rows; on timeout it returns what it last read, so the caller's equality check
        // shows the shortfall.
        for (int i = 0; i < 100; i++) {
            rows.clear();
            try (Cursor c = db.query("SELECT grocery_name, grocery_image, grocery_category, sub_category FROM grocery_suggestions ORDER BY grocery_id", null)) {
                while (c.moveToNext()) {
                    // sub_category is read as an integer, so a stored 3 prints as "3".
                    rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3));
                }
            }
            if (rows.size() >= expected) break;
            Thread.sleep(50);
        }
        return rows;
    }

    private static boolean loggedInvalidPayload() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("listNowLogs:")) {
            // A rejected payload is reported under this tag and message, which tells the test the
            // message has been handled.
            if (item.msg.equals("invalid grocerySuggestions by admin")) return true;
        }
        return false;
    }

    @Test
    public void pushMessageInsertsSuggestion() throws Exception {
        UpdateListService service = Robolectric.buildService(UpdateListService.class).create().get();

        // With all four fields present the row keeps name, image and category as sent, and the
        // subCategory string "3" is stored as the number 3.
        service.onMessageReceived(new RemoteMessage(message("Kimchi", "file:///kimchi.png", "EATABLES", "3")));

        assertEquals(List.of("Kimchi|file:///kimchi.png|EATABLES|3"), suggestionRows(1));
    }

    @Test
    public void subCategoryMissingOrNotANumberIsZeroAndIncompleteMessagesInsertNothing() throws Exception {
        UpdateListService service = Robolectric.buildService(UpdateListService.class).create().get();

        // Without a category nothing is inserted and the invalid-payload log appears; the loop
        // waits up to about five seconds for it.
        service.onMessageReceived(new RemoteMessage(message("Tofu", "file:///tofu.png", null, "2")));
        for (int i = 0; i < 100 && !loggedInvalidPayload(); i++) Thread.sleep(50);
        assertTrue(loggedInvalidPayload());
        // A missing name or a missing image also inserts nothing, while a missing subCategory, or
        // one like "two" that is not a number, is stored as 0.
        service.onMessageReceived(new RemoteMessage(message(null, "file:///a.png", "OTHERS", null)));
        service.onMessageReceived(new RemoteMessage(message("Soap", null, "HOUSEHOLD", null)));
        service.onMessageReceived(new RemoteMessage(message("Rice", "file:///rice.png", "EATABLES", null)));
        service.onMessageReceived(new RemoteMessage(message("Tea", "file:///tea.png", "EATABLES", "two")));

        // The pause gives the rejected messages time to be handled, so a wrong insert would show;
        // rows are sorted because the two inserts can finish in either order.
        Thread.sleep(300);
        assertEquals(List.of("Rice|file:///rice.png|EATABLES|0", "Tea|file:///tea.png|EATABLES|0"), suggestionRows(2).stream().sorted().toList());
    }

    @Test
    public void notifyGroceryUsersAppendsToEachTopicListInTurn() throws Exception {
        // Two entries already sit under grocerySuggestions, keys 0 and 1, and one under arabic,
        // key 0; count starts at 0.
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child("grocerySuggestions").child("0").setValue(new GrocerySuggestions(1, "Milk", "1", "file:///milk.png", "EATABLES", 1, false));
        root.child("grocerySuggestions").child("1").setValue(new GrocerySuggestions(2, "Salt", "1", "file:///salt.png", "KITCHEN_ESSENTIALS", 2, false));
        root.child("arabic").child("0").setValue(new GrocerySuggestions(1, "Milk", "1", "file:///milk.png", "EATABLES", 1, false));
        UtilsKt.count = 0;

        UtilsKt.notifyGroceryUsers(UtilsKt.suggestions.get(0));
        // Idling lets the write finish and its success listener move on to the next topic.
        shadowOf(Looper.getMainLooper()).idle();

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-database.json");
        JSONObject tree = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The new entry takes the next key after the existing ones: "2" under grocerySuggestions
        // and "1" under arabic.
        JSONObject added = tree.getJSONObject("grocerySuggestions").getJSONObject("2");
        assertEquals("PERSONAL_CARE", added.getString("category"));
        assertEquals(48, added.getInt("subCategory"));
        assertEquals(3, tree.getJSONObject("grocerySuggestions").length());
        // The success listener went on with the next topic ("arabic"), then with "dutch", which has no list.
        assertEquals("PERSONAL_CARE", tree.getJSONObject("arabic").getJSONObject("1").getString("category"));
        assertEquals(2, UtilsKt.count);
        assertFalse(tree.has("dutch"));
    }
}
