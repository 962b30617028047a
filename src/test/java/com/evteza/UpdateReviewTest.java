/*
 * Checks through Robolectric how MainActivity reacts to install states pushed into the
 * UpdateManager held by its update helper, and what it asks of the review manager on launch. Each
 * test builds the activity, either with StartApp.launch or with a controller it can drive through
 * stop and restart. It then calls setInstallState on the manager and idles the main looper before
 * it checks the snackbar views, the manager's listener list and completeUpdate count, the log, or
 * the review manager's launch records.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evteza.activity.MainActivity;
import com.evteza.freeKorea.listNow.R;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.ReviewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import update.UpdateManager;
import utils.InAppReviewHelper;

/** In-app update (MainActivity onStart/onStop) and the in-app review request (onResume). */
@RunWith(RobolectricTestRunner.class)
public class UpdateReviewTest {

    @Test
    public void downloadedUpdateShowsSnackbarWhoseActionCompletesTheUpdate() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        UpdateManager manager = activity.getInAppUpdateHelper().callback;
        // After launch, the helper's own install-state listener is the one entry in the manager's
        // list, so setInstallState below reaches that listener.
        assertEquals(List.of(activity.getInAppUpdateHelper().installStateListener), manager.listeners);

        manager.setInstallState(new InstallState(11));
        // Idling runs any work the state change posted to the main looper, so the snackbar views
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("New app is ready!", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        Button action = activity.findViewById(R.id.snackbar_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Install new Update", action.getText().toString());
        // The click should call completeUpdate on the manager exactly once, and once the looper is
        // idled the snackbar's text view is gone because the snackbar was dismissed.
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.completeUpdateCount);
        assertNull(activity.findViewById(R.id.snackbar_text));
    }

    @Test
    public void otherStatesAreLoggedInstalledAndStopUnregister() {
        // A controller is used instead of StartApp.launch so that the test can drive pause, stop,
        // restart and start by hand later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        UpdateManager manager = controller.get().getInAppUpdateHelper().callback;

        manager.setInstallState(new InstallState(2));
        // State 2 is only logged under the InAppUpdate tag and leaves the listener registered,
        // while state 4 removes it from the list.
        assertEquals("InstallStateUpdatedListener: state: 2", ShadowLog.getLogsForTag("InAppUpdate").get(0).msg);
        assertEquals(1, manager.listeners.size());
        manager.setInstallState(new InstallState(4));
        assertTrue(manager.listeners.isEmpty());

        controller.pause().stop().restart().start();
        // The manager is read again from the helper after the restart, which must have registered
        // one listener that the following stop removes.
        UpdateManager restarted = controller.get().getInAppUpdateHelper().callback;
        assertEquals(1, restarted.listeners.size());
        controller.stop();
        assertTrue(restarted.listeners.isEmpty());
    }

    @Test
    public void resumeLaunchesTheReviewFlowForTheActivity() {
        MainActivity activity = StartApp.launch(MainActivity.class);

        // instance is a static field, so the test reads the same review manager that the launched
        // activity used.
        ReviewManager reviewManager = InAppReviewHelper.instance.reviewManager;
        assertSame(activity, reviewManager.launchActivity);
        assertEquals(1, reviewManager.launchedReviews.size());
    }
}
