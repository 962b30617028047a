/*
 * Checks application start and the splash screen. The first test points the listnow.pushUrl
 * property at a MockWebServer and seeds an admin token. It expects the first launch to POST one
 * notification to that token, save a six-character uid, clear the fresh39 flag, enable crash
 * report collection and subscribe to the groceries topic. A second onCreate must keep the uid and
 * send nothing. The other tests check that a database callback hears creation, and which way the
 * splash goes depending on the installer package name.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.evteza.activity.MainActivity;
import com.evteza.activity.SplashActivity;
import com.evteza.db.GroceryDb;
import com.evteza.freeKorea.listNow.R;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import app.sqlite.SqliteDatabase;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import storage.BaseDatabase;
import storage.DatabaseFactory;

/** The first launch (ListNowApp.onCreate) and the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchSavesUidNotifiesAdminAndSubscribes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Kept so the finally block can put the property back for later tests.
        String pushUrl = System.getProperty("listnow.pushUrl");
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            // Set before the looper is idled, so the startup work that runs during idle posts to
            // the mock server.
            System.setProperty("listnow.pushUrl", server.url("/fcm/send").toString());
            FirebaseDatabase.getInstance().getReference().child("admin").child("token").setValue("admin-token");
            // Runs the queued startup work that reads the admin token and sends the push.
            shadowOf(Looper.getMainLooper()).idle();

            // takeRequest returns null after 10 seconds without a request, and then getBody fails
            // this test.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            JSONObject push = new JSONObject(request.getBody().readUtf8());
            assertEquals("POST", request.getMethod());
            assertEquals("admin-token", push.getString("to"));
            assertEquals("51.0", push.getJSONObject("notification").getString("body"));
            assertEquals("freeKoreaProd install", push.getJSONObject("notification").getString("title"));

            SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.app_name), 0);
            String uid = prefs.getString("uid", null);
            // The uid is passed as the failure message, so a mismatch shows its value; it must be
            // exactly six ASCII letters or digits.
            assertTrue(uid, uid.matches("[A-Za-z0-9]{6}"));
            // The default of true makes a missing key fail, so the flag must have been written as
            // false.
            assertFalse(prefs.getBoolean("fresh39", true));
            assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", 0)
                    .getBoolean("firebase_crashlytics_collection_enabled", false));
            assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains(app.getString(R.string.groceriesKey)));

            // A second launch keeps the uid and sends nothing.
            app.onCreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(uid, prefs.getString("uid", null));
            // A null after one second means the second launch posted no request.
            assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        } finally {
            System.setProperty("listnow.pushUrl", pushUrl);
        }
    }

    @Test
    public void aDatabaseCallbackHearsTheFirstCreation() {
        List<String> heard = new ArrayList<>();
        BaseDatabase.Builder<GroceryDb> builder = DatabaseFactory.databaseBuilder(RuntimeEnvironment.getApplication(), GroceryDb.class, "callback_db");
        builder.addCallback(new BaseDatabase.Callback() {
            @Override
            public void onCreate(SqliteDatabase db) {
                heard.add("create");
            }
        });
        // Opening the writable database is what must trigger onCreate, and the list must hold
        // exactly one entry.
        builder.build().getOpenHelper().getWritableDatabase();
        assertEquals(List.of("create"), heard);
    }

    @Test
    public void splashEndsOnInstallFromPlayWhenNotInstalledFromTheStore() {
        // No installer package is set, so the splash must show the install-from-play view and its
        // third tick, and start no activity.
        SplashActivity splash = StartApp.launch(SplashActivity.class);

        assertEquals(View.VISIBLE, splash.findViewById(R.id.view_install_from_play).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_tick3).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashOpensTheMainScreenWhenInstalledFromTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        // Naming the store as installer is the only change from the previous test, and it switches
        // the splash to starting MainActivity.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        SplashActivity splash = StartApp.launch(SplashActivity.class);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, splash.findViewById(R.id.view_install_from_play).getVisibility());
    }
}
