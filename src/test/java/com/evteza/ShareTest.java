/*
 * Exercises MainActivity's sharing: uploading the local list to the realtime database under the
 * stored uid, reacting to a link that carries sharedListKey, and the buttons and menu items that
 * start other apps. Started activities are captured by the shadow activity. handle() registers
 * another app for an intent filter where a test needs the intent to resolve, and clickMenu()
 * returns null when nothing was started. State is checked from the grocery table read straight
 * from SQLite and from the JSON file the database keeps in the files directory.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.grocery.Grocery;
import com.evteza.activity.MainActivity;
import com.evteza.freeKorea.listNow.R;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Sending the list, opening a shared list, sharing the app and the menu's links (MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The Robolectric application, used for preferences, the package manager, the files directory
     * and the Hilt component.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sendListUploadsUnderUidAndSharesTheLink() throws Exception {
        // Milk is inserted before launch, so the uploaded list has exactly one entry.
        dao().insertGrocery(new Grocery(0, "Milk", "2", "ic_milk", "EATABLES", false));
        MainActivity activity = StartApp.launch(MainActivity.class);
        // An app for text/plain sends is registered so the share intent can be started.
        handle(IntentFilter.create(Intent.ACTION_SEND, "text/plain"));

        shadowOf(activity).clickMenuItem(R.id.action_send_list);
        idle();

        // The uid is read from the preferences file named after the app_name string, and the
        // upload sits under that key in "shared".
        String uid = app.getSharedPreferences(app.getString(R.string.app_name), 0).getString("uid", null);
        JSONObject shared = new JSONObject(new String(Files.readAllBytes(databaseFile()))).getJSONObject("shared").getJSONObject(uid);
        // The list is stored as an array, so its single item sits under key "0".
        assertEquals(1, shared.length());
        assertEquals("Milk", shared.getJSONObject("0").getString("name"));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The text is the link with the uid as sharedListKey, then " , " and SHARE_MESSAGE.
        assertEquals("Open my grocery list at https://share.example/path?sharedListKey=" + uid + " , " + activity.SHARE_MESSAGE,
                sent.getStringExtra(Intent.EXTRA_TEXT));
        // The loading dialog is closed once the upload has finished.
        assertFalse(activity.loadingDialog.dialog.isShowing());
    }

    @Test
    public void sendListWriteFailureOrNoUidClosesTheLoaderAndSendsNothing() throws Exception {
        MainActivity activity = StartApp.launch(MainActivity.class);
        handle(IntentFilter.create(Intent.ACTION_SEND, "text/plain"));
        // Overwriting the database's JSON file with text that is not JSON makes the write fail.
        Files.write(databaseFile(), "not json".getBytes());

        shadowOf(activity).clickMenuItem(R.id.action_send_list);
        // The loader shows as soon as the item is clicked, before idling lets the write run.
        assertTrue(activity.loadingDialog.dialog.isShowing());
        idle();

        // After the failed write the loader is closed and no share intent was started.
        assertFalse(activity.loadingDialog.dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Without a stored uid nothing is uploaded and the loader closes again.
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit().remove("uid").commit();
        shadowOf(activity).clickMenuItem(R.id.action_send_list);
        // Here the loader is already closed right after the click, without idling.
        assertFalse(activity.loadingDialog.dialog.isShowing());
    }

    @Test
    public void sharedLinkAsksThenReplacesTheList() {
        dao().insertGrocery(new Grocery(0, "Milk", "2", "ic_milk", "EATABLES", false));
        // The shared list under KEY1 holds Bread and Soap, with Soap marked bought.
        seedShared("KEY1");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/path?sharedListKey=KEY1"));
        // Starting the activity with a VIEW intent for the link makes it fetch that list and ask
        // before replacing the local one.
        Robolectric.buildActivity(MainActivity.class, link).setup();
        idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Replace your current list with the shared list?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // The positive answer replaces Milk with the shared rows; Soap keeps is_added 1.
        assertEquals(Arrays.asList("Bread|1|EATABLES|0", "Soap|3|PERSONAL_CARE|1"), groceryRows());
    }

    @Test
    public void sharedLinkNoKeepsTheListAndAnEmptyKeyAsksNothing() {
        dao().insertGrocery(new Grocery(0, "Milk", "2", "ic_milk", "EATABLES", false));
        seedShared("KEY1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        // No list exists under NOTHING, so no question is asked.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/path?sharedListKey=NOTHING")));
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A link delivered to the running activity as a new intent asks the same question, and the
        // negative button leaves Milk as it was.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/path?sharedListKey=KEY1")));
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Milk|2|EATABLES|0"), groceryRows());
    }

    @Test
    public void shareAppFromTheButtonAndTheMenu() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        handle(IntentFilter.create(Intent.ACTION_SEND, "text/plain"));

        // The floating share button and the share menu item both send SHARE_MESSAGE as the text.
        activity.getActivityMainBinding().fabShare.performClick();
        idle();
        assertEquals(activity.SHARE_MESSAGE, shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.action_share);
        assertEquals(activity.SHARE_MESSAGE, shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuLinksStartTheirIntents() {
        MainActivity activity = StartApp.launch(MainActivity.class);

        // Rate-us and more-apps start VIEW intents with the store addresses as data, here without
        // any registered app for them.
        assertEquals("market://details?id=com.evteza.freeKorea.listNow", clickMenu(activity, R.id.action_rate_us).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", clickMenu(activity, R.id.action_more_apps).getDataString());
        // Write-to-us wraps a SENDTO mailto intent in a chooser; the inner intent is found in the
        // chooser's EXTRA_INTENT.
        Intent chooser = clickMenu(activity, R.id.action_write_to_us);
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:feedback@mail.example", email.getDataString());
        // The demo video opens only when an app can play it.
        assertNull(clickMenu(activity, R.id.action_demo));
        // Registering an app for the scheme of the demo link makes the same click start a VIEW
        // intent for it.
        IntentFilter video = new IntentFilter(Intent.ACTION_VIEW);
        video.addDataScheme(Uri.parse(app.getString(R.string.demo_video_youtube_link)).getScheme());
        handle(video);
        assertEquals(app.getString(R.string.demo_video_youtube_link), clickMenu(activity, R.id.action_demo).getDataString());
    }

    @Test
    public void demoVideoOfflineShowsToastAndGoPremiumOpensTheProListingOrSaysError() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        // onCreateOptionsMenu is run on a RoboMenu to check the extra item it adds with id 400 and
        // the title "Go Premium".
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Go Premium", menu.findItem(400).getTitle());

        // With no active network, the demo item shows the "Please check Internet" toast in the
        // custom layout and starts nothing.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(clickMenu(activity, R.id.action_demo));
        assertEquals("Please check Internet", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_added)).getText());

        // With no app for the market scheme, Go Premium starts nothing and toasts an error; once a
        // market app is registered, the tvGoPro view opens the listing.
        assertNull(clickMenu(activity, 400));
        assertEquals("Error Occurred...", ShadowToast.getTextOfLatestToast());
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addDataScheme("market");
        handle(store);
        activity.getActivityMainBinding().tvGoPro.performClick();
        assertEquals("market://details?id=com.pro.listNow", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private Intent clickMenu(MainActivity activity, int id) {
        // Clicks the item, runs queued main-looper work, and returns the next started activity, or
        // null if none was started.
        shadowOf(activity).clickMenuItem(id);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Registers another app whose activity takes the intents of the filter. */
    private void handle(IntentFilter filter) {
        // Implicit intents sent through startActivity reach only activities whose filter has
        // CATEGORY_DEFAULT, so every filter gets it here.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName handler = new ComponentName("com.other", "com.other.Handler");
        // A component in another package is added to the package manager and given the filter.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    private void seedShared(String key) {
        // The list is written as an array, so Bread and Soap land under keys 0 and 1 of
        // shared/key.
        FirebaseDatabase.getInstance().getReference().child("shared").child(key).setValue(Arrays.asList(
                new Grocery(5, "Bread", "1", "ic_bread", "EATABLES", false),
                new Grocery(9, "Soap", "3", "ic_soap", "PERSONAL_CARE", true)));
    }

    private List<String> groceryRows() {
        List<String> rows = new ArrayList<>();
        // Reads the grocery table read-only from its SQLite file, ordered by name, with is_added
        // as 0 or 1.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("grocery_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT grocery_name, grocery_quantity, grocery_category, is_added FROM grocery ORDER BY grocery_name", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3));
            }
        }
        return rows;
    }

    private app.database.dao.GroceryDao dao() {
        // The DAO is taken from the application's generated Hilt component.
        return ((hilt.ApplicationComponent) ((components.ComponentHolder) app).generatedComponent()).groceryDaoProvider.get();
    }

    private Path databaseFile() {
        // The JSON file in the files directory where the database data is kept.
        return app.getFilesDir().toPath().resolve("firebase-database.json");
    }

    private static void idle() {
        // Runs the tasks now due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
