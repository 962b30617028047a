/*
 * Covers the language editions dialog opened from the main screen, and the help screen.
 * openLanguages clicks the change-language button, idles the looper and returns the dialog's list.
 * The tests check the twenty edition tiles, the store link intent, and the error toast when no
 * activity can open it. The help tests seed an Essentials node and expect MainActivity to load it
 * into UtilsKt.essentials, then check that HelpActivity shows its help content, or an empty text
 * when none was seeded.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UtilsKt;
import com.evteza.activity.HelpActivity;
import com.evteza.activity.MainActivity;
import com.evteza.freeKorea.listNow.R;
import com.evteza.models.Essentials;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The language editions dialog (fabChangeLanguage) and the help screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageHelpTest {

    @Test
    public void changeLanguageListsTheEditionsAndOpensTheStoreLink() {
        MainActivity activity = StartApp.launch(MainActivity.class);
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addCategory(Intent.CATEGORY_DEFAULT);
        store.addDataScheme("https");
        ComponentName browser = new ComponentName("com.other", "com.other.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, store);

        RecyclerView languages = openLanguages(activity);
        // Twenty tiles in two columns, with Spanish first and Swedish at index 19.
        assertEquals(20, languages.getChildCount());
        assertEquals(2, ((GridLayoutManager) languages.getLayoutManager()).spanCount);
        View spanish = languages.getChildAt(0);
        assertEquals("Lista de compras de comestible", ((TextView) spanish.findViewById(R.id.tv_name)).getText());
        assertEquals("Spanish", ((TextView) spanish.findViewById(R.id.tv_letter)).getText());
        assertEquals(R.drawable.ic_ln_spain_free, shadowOf(((ImageView) spanish.findViewById(R.id.iv_grocery)).getDrawable()).getCreatedFromResId());
        // The install button's background is a ColorDrawable carrying the edition's colour.
        assertEquals(activity.getColor(R.color.color_spain), ((ColorDrawable) spanish.findViewById(R.id.btnInstall).getBackground()).getColor());
        assertEquals("Swedish", ((TextView) languages.getChildAt(19).findViewById(R.id.tv_letter)).getText());

        spanish.findViewById(R.id.btnInstall).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The data is the store details page built from the Spanish edition's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.evteza.freeSpain.listNow", started.getDataString());
    }

    @Test
    public void installWithNothingToOpenTheLinkShowsError() {
        MainActivity activity = StartApp.launch(MainActivity.class);

        // With no activity able to handle the link, the click must start nothing and show the
        // error toast.
        openLanguages(activity).getChildAt(6).findViewById(R.id.btnInstall).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Error Occurred...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsTheHelpContentOfTheEssentialsNode() {
        // Resetting the static makes the assertion below prove that this launch loaded the node,
        // not an earlier test.
        UtilsKt.essentials = null;
        FirebaseDatabase.getInstance().getReference().child("Essentials")
                .setValue(new Essentials("https://demo.example/dev", "https://demo.example/pro", "How to use List Now", 3));
        MainActivity activity = StartApp.launch(MainActivity.class);
        assertEquals("How to use List Now", UtilsKt.essentials.getHelpContent());

        shadowOf(activity).clickMenuItem(R.id.action_help);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());

        // Built from the recorded intent, so the screen gets whatever that intent carries.
        HelpActivity screen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertEquals("How to use List Now", ((TextView) screen.findViewById(R.id.tvHelp)).getText().toString());
        ActionBar bar = screen.getActionBar();
        assertEquals(screen.getString(R.string.help), bar.getTitle());
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void helpWithoutContentShowsAnEmptyText() {
        // Launched without seeding Essentials, the help text is expected to be empty.
        HelpActivity screen = StartApp.launch(HelpActivity.class);

        assertEquals("", ((TextView) screen.findViewById(R.id.tvHelp)).getText().toString());
    }

    private static RecyclerView openLanguages(MainActivity activity) {
        activity.getActivityMainBinding().fabChangeLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at this point if the click did not show a dialog, before the list is looked up.
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.rvLang);
    }
}
