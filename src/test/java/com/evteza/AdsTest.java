/*
 * Checks that native ads are placed into three lists and destroyed along with them: the
 * add-grocery suggestions dialog on the main screen, a section catalog, and a catalog's selection
 * list. Each test seeds data (the realtime database node or the suggestion table) and starts the
 * screen. It then calls waitForAds to advance the main looper so ad loads finish before it reads
 * the adapter contents. assertFullRowAd checks that the row at an index binds the very NativeAd
 * taken from the adapter and spans the list's inner width.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evteza.activity.CatalogActivity;
import com.evteza.activity.MainActivity;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.freeKorea.listNow.R;
import com.evteza.models.GrocerySuggestions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.client.gn;

/** Native ads placed in the suggestions, catalog and select lists, and destroyed with them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The Robolectric application, used here for string resources, intents and the generated
     * component graph.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void suggestionsShowAnAdAtAdLoadCountUntilTheDialogCloses() {
        List<GrocerySuggestions> list = new ArrayList<>();
        // Twelve suggestions plus one ad give the 13 child rows asserted below, and the ad at
        // position 9 pushes items 9 to 11 down by one.
        for (int i = 0; i < 12; i++) {
            list.add(new GrocerySuggestions(0, "Item " + i, "1", "img", "EATABLES", 0, false));
        }
        // Seeds the suggestions under the groceriesKey node before MainActivity starts, so the
        // dialog has twelve rows to show.
        FirebaseDatabase.getInstance().getReference().child(app.getString(R.string.groceriesKey)).setValue(list);
        MainActivity main = StartApp.launch(MainActivity.class);
        main.findViewById(R.id.fab_add).performClick();
        // Runs the work the click posted, so the add-grocery dialog and its binding exist before
        // clearTextButton is touched.
        shadowOf(Looper.getMainLooper()).idle();
        main.itemAddGroceryBinding.clearTextButton.performClick();
        waitForAds();

        RecyclerView suggestions = main.itemAddGroceryBinding.suggestionList;
        // The cast throws ClassCastException if position 9 holds a suggestion, so it also checks
        // where the ad went.
        NativeAd ad = (NativeAd) main.suggestionsAdapter.groceries.get(9);
        assertEquals(13, suggestions.getChildCount());
        assertFullRowAd(suggestions, 9, ad);

        // Closing the dialog with back must destroy the ad and drop it from the adapter list,
        // while adLoadCount stays 9, the same value as the ad's position.
        main.dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.destroyed);
        assertFalse(main.suggestionsAdapter.groceries.contains(ad));
        assertEquals(9, main.adLoadCount);
    }

    @Test
    public void catalogShowsAnAdAtLoadAttemptAndDestroysItWithTheScreen() {
        // setup() drives create, start, resume and visible, so the catalog is laid out before the
        // ads are waited for.
        ActivityController<CatalogActivity> controller = Robolectric.buildActivity(CatalogActivity.class,
                new Intent(app, CatalogActivity.class).putExtra("category", "HOUSEHOLD")).setup();
        waitForAds();
        CatalogActivity catalog = controller.get();
        NativeAd ad = (NativeAd) catalog.adapter.catalogs.get(8);
        // 14 items are 13 HOUSEHOLD tiles (the count CatalogSelectTest sees without waiting for
        // ads) plus one ad at position 8.
        assertEquals(14, catalog.adapter.getItemCount());
        assertFullRowAd(catalog.findViewById(R.id.rv_catalog), 8, ad);

        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
    }

    @Test
    public void selectListShowsAdsEveryMaxSelectionAndDestroysThemWithTheScreen() {
        // Takes the SuggestionDao from the application's generated component, so the rows land in
        // the database the screen reads.
        app.database.dao.SuggestionDao dao = ((hilt.ApplicationComponent) ((components.ComponentHolder) app).generatedComponent()).suggestionDaoProvider.get();
        // Twenty suggestions of catalog 7 with ads at positions 8 and 17, nine apart, give 20 + 2
        // = 22 items.
        for (int i = 0; i < 20; i++) {
            dao.insert(new GrocerySuggestions(0, "Item " + i, "1", "img", "EATABLES", 7, false));
        }
        ActivityController<SelectGroceryActivity> controller = Robolectric.buildActivity(SelectGroceryActivity.class,
                new Intent(app, SelectGroceryActivity.class).putExtra("catalogId", 7)).setup();
        waitForAds();
        SelectGroceryActivity select = controller.get();
        NativeAd ad = (NativeAd) select.adapter.items.get(8);
        NativeAd next = (NativeAd) select.adapter.items.get(17);
        assertEquals(22, select.adapter.getItemCount());
        assertFullRowAd(select.findViewById(R.id.rv_grocery_selection), 8, ad);

        // A tap rebuilds the items from the table; the ads keep their places.
        ((RecyclerView) select.findViewById(R.id.rv_grocery_selection)).getChildAt(0).performClick();
        // assertSame below proves the rebuilt list reuses the same ad objects at the same
        // positions rather than new ones.
        waitForAds();
        assertSame(ad, select.adapter.items.get(8));
        assertSame(next, select.adapter.items.get(17));
        assertEquals(22, select.adapter.getItemCount());

        controller.pause().stop().destroy();
        assertTrue(ad.destroyed && next.destroyed);
    }

    /** Lets initialization complete and the loads arrive. */
    private static void waitForAds() {
        // Advances the paused main looper's clock by three times gn.LOAD_MILLIS, running every
        // task posted within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * gn.LOAD_MILLIS));
    }

    /**
     * The index counts attached child views, so it matches the adapter position only while the
     * list is unscrolled. The width check requires the ad row to fill the list minus its
     * horizontal padding, even in the two-column catalog grid.
     */
    private static void assertFullRowAd(RecyclerView list, int index, NativeAd ad) {
        View row = list.getChildAt(index);
        assertSame(ad, ((NativeAdView) row.findViewById(R.id.ad_view)).nativeAd);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.ad_body).getVisibility());
        assertTrue(row.getWidth() > 0);
        assertEquals(list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), row.getWidth());
    }
}
