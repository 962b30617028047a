/*
 * Robolectric tests of the main screen's add dialog, driven through MainActivity after two
 * suggestions are written to the Firebase database. Each test taps views and runs the main looper
 * with idle(). It then checks the rows in the app's grocery_db SQLite file through rows(), the
 * views of the dialog binding the activity keeps, and the latest toast. type() and cropPhoto()
 * wait in short sleeps between looper runs, because filtering and photo processing finish off the
 * main thread before posting back.
 */
package com.evteza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.AddItemBindingBase;
import com.canhub.cropper.CropImageActivity;
import com.evteza.activity.MainActivity;
import com.evteza.freeKorea.listNow.R;
import com.evteza.models.GrocerySuggestions;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** The add dialog of the main screen: suggestions, search, adding, voice and the photo. */
@RunWith(RobolectricTestRunner.class)
public class AddGroceryTest {
    /**
     * Robolectric's application, used for system services, file and database paths, permission
     * grants and string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void suggestionsAreFetchedIntoTheTableAndListedInTheAddDialog() {
        // Both seeded suggestions must already be in the grocery_suggestions table after launch,
        // in the order shown, with their categories.
        MainActivity activity = launchWithSuggestions();
        assertEquals("Milk|EATABLES\nSoap|PERSONAL_CARE\n",
                rows("SELECT grocery_name, grocery_category FROM grocery_suggestions"));

        // The dialog opens with an empty name and lists every suggestion; shownNames reads only
        // rows attached to the list.
        AddItemBindingBase dialog = openAddDialog(activity);
        assertTrue(activity.dialog.isShowing());
        assertEquals("", dialog.nameEdit.getText().toString());
        assertEquals(Arrays.asList("Milk", "Soap"), shownNames(dialog.suggestionList, R.id.tv_name));
    }

    @Test
    public void pullToRefreshFetchesTheSuggestionsAgainAndStopsTheSpinner() {
        // Launched without seeding, so the table starts empty and any later rows can only come
        // from the refresh.
        MainActivity activity = StartApp.launch(MainActivity.class);
        assertEquals("", rows("SELECT grocery_name FROM grocery_suggestions"));
        seedSuggestions();

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_get_suggestions);
        // Each pair is a MotionEvent action and a y coordinate: a press at 10, a small move, a
        // long drag to 600 and a release.
        int[][] pullDown = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 600},
                {MotionEvent.ACTION_UP, 600}};
        for (int[] step : pullDown) {
            // Down time is 0 and x stays at 100; only the action and y change between steps.
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), step[0], 100, step[1], 0));
        }
        idle();
        assertEquals("Milk\nSoap\n", rows("SELECT grocery_name FROM grocery_suggestions"));
        // The spinner must be off again once the refreshed data has been processed.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void offlineTheAddButtonOnlyShowsItsMessage() {
        MainActivity activity = launchWithSuggestions();
        // With no active network the add button must not open the dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.activityMainBinding.fabAdd.performClick();
        idle();
        assertEquals("Please check Internet", layoutToast());
        // The dialog is never created, not merely hidden, so the field stays null.
        assertNull(activity.dialog);
    }

    @Test
    public void typingFiltersTheSuggestionsAndAnUnknownNameShowsItsFirstLetter() {
        AddItemBindingBase dialog = openAddDialog(launchWithSuggestions());
        // The prefix Mi keeps only Milk, and while something matches, the unknown-item row stays
        // hidden.
        type(dialog, "Mi");
        assertEquals(Arrays.asList("Milk"), shownNames(dialog.suggestionList, R.id.tv_name));
        assertEquals(View.GONE, dialog.unknownItemLayout.getVisibility());

        // A name matching no suggestion empties the list and shows the unknown row with the first
        // letter and the typed text.
        type(dialog, "Qz");
        assertEquals(0, dialog.suggestionList.getChildCount());
        assertEquals(View.VISIBLE, dialog.unknownItemLayout.getVisibility());
        assertEquals("Q", dialog.firstLetterView.getText().toString());
        assertEquals("Qz", dialog.nameLabel.getText().toString());
    }

    @Test
    public void aPickedSuggestionIsAddedWithTheQuantityAndShowsInItsSection() {
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        // Picking row 0, Milk, fills the name and the suggested quantity "1 l" and reveals the add
        // button.
        pick(dialog, 0);
        assertEquals("Milk", dialog.nameEdit.getText().toString());
        assertEquals("1 l", dialog.quantityEdit.getText().toString());
        assertEquals(View.VISIBLE, dialog.addButton.getVisibility());

        // The edited quantity replaces the suggested one; the stored row keeps the suggestion's
        // image key and category, with is_added 0.
        dialog.quantityEdit.setText("2");
        dialog.addButton.performClick();
        idle();
        assertEquals("Milk|2|milk|EATABLES|0\n", rows("SELECT grocery_name, grocery_quantity, grocery_image, grocery_category, is_added FROM grocery"));
        assertFalse(activity.dialog.isShowing());
        // The toast has a custom layout, so layoutToast reads its tv_added text; the category
        // appears as Eatables, not EATABLES.
        assertEquals("Milk added to Eatables", layoutToast());
        // contains is used so other rows in the section do not affect the check.
        assertTrue(shownNames(activity.findViewById(R.id.rv_eatables_grocery), R.id.tv_name).contains("Milk"));
    }

    @Test
    public void aNameAlreadyOnTheListGivesItsToastAndNoRow() {
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        // The first pick and add store Milk; the second dialog then picks Milk again.
        pick(dialog, 0);
        dialog.addButton.performClick();
        idle();

        dialog = openAddDialog(activity);
        pick(dialog, 0);
        // A name already stored gives the duplicate toast, hides the add button and leaves exactly
        // one row.
        assertEquals("Milk is already in EATABLES", layoutToast());
        assertEquals(View.GONE, dialog.addButton.getVisibility());
        assertEquals("Milk\n", rows("SELECT grocery_name FROM grocery"));
    }

    @Test
    public void aTypedNameOfASuggestionIsAddedToItsCategory() {
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        // Kiwi matches nothing, so the unknown row is tapped; the name is then retyped to Soap, a
        // suggestion, and the stored row takes Soap's category instead of OTHERS.
        type(dialog, "Kiwi");
        dialog.unknownItemLayout.performClick();
        type(dialog, "Soap");
        dialog.quantityEdit.setText("2");
        dialog.addButton.performClick();
        idle();
        assertEquals("Soap|2|PERSONAL_CARE\n", rows("SELECT grocery_name, grocery_quantity, grocery_category FROM grocery"));
        assertEquals("Soap added to Personal Care", layoutToast());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void aTypedNameWithoutSuggestionIsAddedUnderOthers() {
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        type(dialog, "Kiwi");
        dialog.unknownItemLayout.performClick();
        // Tapping the unknown row reveals the quantity field.
        assertEquals(View.VISIBLE, dialog.quantityEdit.getVisibility());

        dialog.quantityEdit.setText("3");
        dialog.addButton.performClick();
        idle();
        // Without a matching suggestion the item is stored under OTHERS with the image value
        // artichoke, and the toast shows the raw category name.
        assertEquals("Kiwi|3|artichoke|OTHERS\n", rows("SELECT grocery_name, grocery_quantity, grocery_image, grocery_category FROM grocery"));
        assertEquals("Kiwi added to OTHERS", layoutToast());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void clearEmptiesTheNameAndCancelClosesTheDialog() {
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        type(dialog, "Mi");
        // Clear empties the name but keeps the dialog open.
        dialog.clearTextButton.performClick();
        idle();
        assertEquals("", dialog.nameEdit.getText().toString());
        assertTrue(activity.dialog.isShowing());

        type(dialog, "So");
        // Cancel also empties the name, closes the dialog and stores nothing.
        dialog.cancelButton.performClick();
        idle();
        assertEquals("", dialog.nameEdit.getText().toString());
        assertFalse(activity.dialog.isShowing());
        assertEquals("", rows("SELECT grocery_name FROM grocery"));
    }

    @Test
    public void voiceShowsTheGoProDialogAndTheRecognizedNameFillsTheField() {
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        // Voice input is pro-only: the toast appears and the go-pro dialog shows in loadingDialog.
        dialog.speakButton.performClick();
        idle();
        assertEquals("This feature is available for pro users", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.loadingDialog.dialog.isShowing());

        View goPro = activity.loadingDialog.dialog.findViewById(R.id.buttonOkGoPro);
        // While no activity can handle the store link, the tap only shows the error toast; once
        // addResolveInfoForIntent registers one, the same tap starts an activity with that link.
        goPro.performClick();
        assertEquals("Error Occurred...", ShadowToast.getTextOfLatestToast());
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pro.listNow"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        goPro.performClick();
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // The speech result is delivered directly; of the two recognized strings, only the first,
        // Bread, fills the name.
        activity.onActivityResult(activity.REQUEST_SPEECH_INPUT, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Bread", "Red"))));
        assertEquals("Bread", dialog.nameEdit.getText().toString());
    }

    @Test
    public void aPhotoIsCompressedUploadedAndBecomesTheImageOfTheNewItem() throws Exception {
        // Granted up front, so the photo control goes straight to cropping instead of the
        // permission explanation tested below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        type(dialog, "Kiwi");
        dialog.unknownItemLayout.performClick();
        // The wait ends when the activity records the uploaded image's URI.
        File picked = cropPhoto(activity, dialog, () -> activity.mNewAddedImage != null);
        // The test expects the upload at this path under the files directory, and mNewAddedImage
        // must hold its file URI.
        File stored = new File(app.getFilesDir(), "firebase-storage/grocery/K");
        assertEquals(Uri.fromFile(stored).toString(), activity.mNewAddedImage);
        // The stored file must be non-empty and smaller than the picked 400x500 PNG, which shows
        // it was compressed.
        assertTrue(stored.length() > 0 && stored.length() < picked.length());
        // The add button, disabled while the photo was processed, must be enabled again.
        assertTrue(dialog.addButton.isEnabled());
        // The new image is also written into the Kiwi suggestion row under OTHERS.
        assertEquals("Kiwi|OTHERS|" + activity.mNewAddedImage + "\n",
                rows("SELECT grocery_name, grocery_category, grocery_image FROM grocery_suggestions WHERE grocery_name = 'Kiwi'"));

        dialog.quantityEdit.setText("4");
        dialog.addButton.performClick();
        idle();
        // The added item carries the uploaded image's URI as its image.
        assertEquals("Kiwi|4|" + Uri.fromFile(stored) + "|OTHERS\n",
                rows("SELECT grocery_name, grocery_quantity, grocery_image, grocery_category FROM grocery"));
    }

    @Test
    public void aPhotoWithAnEmptyNameUploadsNothingAndFreesTheDialog() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        type(dialog, "Kiwi");
        dialog.unknownItemLayout.performClick();
        // The name is cleared after choosing the unknown row, so the photo arrives with an empty
        // name.
        dialog.nameEdit.setText("");
        // Here the wait ends on the add button being enabled again, since no image URI ever
        // appears.
        cropPhoto(activity, dialog, () -> dialog.addButton.isEnabled());

        assertTrue(dialog.addButton.isEnabled());
        // Nothing is uploaded: the loading dialog is closed, no image is recorded and the storage
        // folder is never created.
        assertFalse(activity.loadingDialog.dialog.isShowing());
        assertNull(activity.mNewAddedImage);
        assertFalse(new File(app.getFilesDir(), "firebase-storage/grocery").exists());
    }

    /** Taps the photo control, crops a picked PNG and waits until done holds. */
    private File cropPhoto(MainActivity activity, AddItemBindingBase dialog, BooleanSupplier done) throws Exception {
        dialog.addedGroceryIcon.performClick();
        // The tap must have started the crop activity for a result.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        File picked = new File(app.getCacheDir(), "picked.png");
        // A 400x500 ARGB bitmap saved as PNG at quality 100 gives the file size that the
        // compression check compares against.
        Bitmap bitmap = Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop result returns the picked file's URI, and from then on the add button must stay
        // disabled until processing ends.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImageActivity.EXTRA_RESULT, Uri.fromFile(picked)));
        assertFalse(dialog.addButton.isEnabled());
        // Polls up to 500 times, idling the main looper and sleeping 20 ms each round, so about 10
        // seconds at most before returning anyway.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            LockSupport.parkNanos(20_000_000);
        }
        return picked;
    }

    @Test
    public void withoutPermissionsTheExplanationDialogRequestsThem() {
        MainActivity activity = launchWithSuggestions();
        AddItemBindingBase dialog = openAddDialog(activity);
        // Without granted permissions, the photo control shows an explanation dialog and starts no
        // crop activity.
        dialog.addedGroceryIcon.performClick();
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permission_body), shadowOf(explanation).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Its positive button requests storage read, storage write and camera permissions, in that
        // order, with the activity's request code.
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.PERMISSION_REQUEST_CODE, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, request.requestedPermissions);
    }

    private static void seedSuggestions() {
        // Overwrites the grocerySuggestions node with Milk and Soap; the tests expect the app to
        // copy these into its table at launch or on refresh.
        FirebaseDatabase.getInstance().getReference().child("grocerySuggestions").setValue(Arrays.asList(
                new GrocerySuggestions(1, "Milk", "1 l", "milk", "EATABLES", 0, false),
                new GrocerySuggestions(2, "Soap", "1", "soap", "PERSONAL_CARE", 0, false)));
    }

    private static MainActivity launchWithSuggestions() {
        seedSuggestions();
        return StartApp.launch(MainActivity.class);
    }

    private static AddItemBindingBase openAddDialog(MainActivity activity) {
        // Returns the binding the activity keeps for the dialog this tap opened.
        activity.activityMainBinding.fabAdd.performClick();
        idle();
        return activity.itemAddGroceryBinding;
    }

    /** Types the text one letter at a time, letting the suggestion filter publish after each. */
    private static void type(AddItemBindingBase dialog, String text) {
        for (int i = 1; i <= text.length(); i++) {
            // Each prefix is set in turn, as if typed: "Mi" sets "M" and then "Mi".
            dialog.nameEdit.setText(text.substring(0, i));
            // Three rounds of a 30 ms sleep and a looper idle, 90 ms per letter in all.
            for (int j = 0; j < 3; j++) {
                LockSupport.parkNanos(30_000_000);
                idle();
            }
        }
    }

    private static void pick(AddItemBindingBase dialog, int position) {
        // Clicks the iv_grocery view inside the attached row at that index, not the row itself.
        dialog.suggestionList.getChildAt(position).findViewById(R.id.iv_grocery).performClick();
        idle();
    }

    private static ArrayList<String> shownNames(ViewGroup list, int nameId) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the name view of each attached child, in layout order.
            names.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    private static String layoutToast() {
        // Throws NullPointerException if no toast was shown or the latest one has no custom view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_added)).getText().toString();
    }

    private String rows(String sql) {
        StringBuilder out = new StringBuilder();
        // Opens grocery_db read-only on each call, so each call sees the data written so far; the
        // try closes both the database and the cursor.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("grocery_db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Columns are joined by a bar and each row ends with a newline, so Milk with
                    // EATABLES gives "Milk|EATABLES" plus a newline; no rows give an empty string.
                    out.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                out.append('\n');
            }
        }
        return out.toString();
    }

    private static void idle() {
        // Runs the tasks due on the main looper; work on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
