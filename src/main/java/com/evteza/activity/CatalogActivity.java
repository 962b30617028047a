/*
 * Shows the catalogs of one shopping category in a two-column grid, and opens
 * SelectGroceryActivity when one is tapped. onCreate reads the "category" intent extra and builds
 * a fixed list of CatalogItem entries for it, each with a localised name, a numeric catalog id and
 * an icon. It hands the list to CatalogAdapter, registers the activity as the selection listener,
 * then sets the action bar title from the category. The adLoader field assembles a native ad
 * loader from the string held by nativeCatalogTitle, and loadAds passes that loader to
 * UtilsKt.loadAd. Non-production builds do extra work after the list is shown and again in
 * onDestroy, which walks the adapter's items.
 */
package com.evteza.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import ui.grocery.CatalogAdapter;

import com.evteza.freeKorea.listNow.R;
import com.evteza.models.Essentials;

import app.grocery.CatalogItem;

import f.h_2;
import f.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.listeners.ActivityCallback;
import app.listeners.CatalogSpanSizeLookup;

import app.splash.CallbackDispatcher;

import r4.k_2;

import app.ui.UtilsKt;

import ads.client.co1;
import ads.client.fl;
import ads.client.gn;
import ads.client.hn;
import ads.client.lk;
import ads.client.lw;
import ads.client.mk;
import ads.client.ok;
import ads.client.rj;
import ads.client.wy;
import ads.client.yj;

import y4.r0_2;

public final class CatalogActivity extends h_2 implements CatalogAdapter.OnCatalogSelectedListener {

    /**
     * Assigned in onCreate only when the "category" extra is a non-null string; otherwise it stays
     * null, which is why onDestroy checks it.
     */
    public CatalogAdapter adapter;
    public final int maxItems = 9;

    /**
     * Produces an r4.c_2 loader when its value is requested, and loadAds is the reader in this
     * class. The steps run in a fixed order: build the ad source, register two listeners on it,
     * then call b() to build the loader, so both listeners are in place before b() runs. Each
     * remote call has its own try block, so a RemoteException is logged through r0_2 and the next
     * step still runs.
     */
    public final zb.d_2 adLoader = co1.h(new ic.a_2() {
        @Override
        public Object b() {
            // nativeCatalogTitle is assigned after adLoader during construction, so this block
            // must not run before field initialisation ends, or the field read here would be null.
            final String title = (String) CatalogActivity.this.nativeCatalogTitle.getValue();
            com.google.android.gms.common.internal.a_2.i(CatalogActivity.this, "context cannot be null");
            final mk adManager = ok.f.b;
            final lw creativeAd = new lw();
            // Builds the native ad loader for the catalog ad unit
            lk newAdLoader = new lk(adManager, CatalogActivity.this, title, creativeAd);
            // The cast to fl happens before any listener is set; if d(...) returned another type,
            // a ClassCastException would stop the block here.
            fl ads = (fl) newAdLoader.d(CatalogActivity.this, false);
            // CallbackDispatcher is bound to this activity and registered through I3, wrapped in
            // wy; if registration fails it is only logged, and the loader is still built without
            // it.
            CallbackDispatcher adListListener = new CallbackDispatcher(CatalogActivity.this);
            try {
                ads.I3(new wy(adListListener));
            } catch (RemoteException e) {
                r0_2.j("Failed to add google native ad listener", e);
            }

            // A second listener, separate from the one above, registered through a1 wrapped in rj.
            CatalogAdListener callback = new CatalogAdListener();

            try {
                ads.a1(new rj(callback));
            } catch (RemoteException e) {
                r0_2.j("Failed to set AdListener.", e);
            }

            r4.c_2 loader;
            try {
                // On success the loader wraps the result of ads.b(); yj.a is passed on both paths.
                loader = new r4.c_2(CatalogActivity.this, ads.b(), yj.a);

            } catch (RemoteException e) {
                // If b() throws RemoteException, a substitute loader built on gn(hn) takes its
                // place, so the block returns a loader either way; exceptions of other types still
                // propagate.
                r0_2.g("Failed to build AdLoader.", e);
                hn adClosedCallback = new hn();
                loader = new r4.c_2(CatalogActivity.this, new gn(adClosedCallback), yj.a);

            }
            return loader;
        }
    });
    /**
     * getResources() on an activity needs its base context, which is attached after construction,
     * so this value may only be requested once the activity is set up, for example from onCreate
     * onward.
     */
    public final zb.d_2 nativeCatalogTitle = co1.h(new ic.a_2() {
        @Override
        public Object b() {
            return CatalogActivity.this.getResources().getString(R.string.native_catalog);
        }
    });

    /**
     * Read only by loadAds, where it goes into the message string; this class never changes it
     * from 8.
     */
    public int loadAttempt = 8;

    @Override
    public boolean F() {
        // NavigateUpHandler.onNavigateUp() runs before the superclass handling, and the superclass
        // result is returned unchanged.
        NavigateUpHandler.onNavigateUp();
        return super.F();
    }

    public final void loadAds() {
        // The message and appUtils are built but not passed on; only the lazily built loader
        // reaches UtilsKt.loadAd.
        final String str = "loadAds at " + this.loadAttempt;
        final Essentials appUtils = UtilsKt.essentials;

        // This cast matches the type that the adLoader block returns on both its success path and
        // its fallback path.
        final r4.c_2 adLoader = (r4.c_2) this.adLoader.getValue();

        UtilsKt.loadAd(adLoader);
    }

    @Override
    public void onCatalogSelected(CatalogItem catalog) {
        // Both extras come from the tapped item: its display name goes under "catalogIdName" and
        // its numeric id under "catalogId". For example, tapping the cookware entry of
        // KITCHEN_ESSENTIALS sends catalogId 31.
        Intent intent = new Intent(this, SelectGroceryActivity.class);
        intent.putExtra("catalogIdName", catalog.name);
        intent.putExtra("catalogId", catalog.catalogId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog);
        // Without the "category" extra no adapter is created and no title is set; only the action
        // bar step at the end runs.
        if (getIntent().hasExtra("category")) {
            String category = getIntent().getStringExtra("category");
            if (category != null) {
                // Items are appended in the order written below, each with a fixed catalog id, and
                // no id appears in more than one of the five categories.
                List catalogItems = new ArrayList();
                // The switch matches the exact, case-sensitive string. Any other value matches no
                // case, so the list stays empty and the grid is still set up with no items. The
                // cases add 10 kitchen, 13 personal care, 1 travel, 13 household and 16 eatable
                // entries.
                switch (category) {
                    case "KITCHEN_ESSENTIALS":
                        String kitchenAppliance = this.getString(R.string.kitchen_appliances);
                        catalogItems.add(new CatalogItem(kitchenAppliance, 16, R.drawable.ic_kitchen_appliances));
                        String kitchenNeeds = this.getString(R.string.kitchen_needs);
                        catalogItems.add(new CatalogItem(kitchenNeeds, 29, R.drawable.ic_kitchen_needs));
                        String cookware = this.getString(R.string.cookwares);
                        catalogItems.add(new CatalogItem(cookware, 31, R.drawable.ic_cookwares));
                        String kitchenlinens = this.getString(R.string.kitchen_linen);
                        catalogItems.add(new CatalogItem(kitchenlinens, 32, R.drawable.ic_kitchen_linen));
                        String foodStore = this.getString(R.string.food_storage);
                        catalogItems.add(new CatalogItem(foodStore, 33, R.drawable.ic_food_storage));
                        String cleaning = this.getString(R.string.cleaning);
                        catalogItems.add(new CatalogItem(cleaning, 34, R.drawable.ic_cleaning));
                        String organizer = this.getString(R.string.organizers);
                        catalogItems.add(new CatalogItem(organizer, 35, R.drawable.ic_organizer));
                        String bakeware = this.getString(R.string.bakeware);
                        catalogItems.add(new CatalogItem(bakeware, 36, R.drawable.ic_bakeware));
                        String thermo = this.getString(R.string.thermoware);
                        catalogItems.add(new CatalogItem(thermo, 37, R.drawable.ic_thermoware));
                        String spoons = this.getString(R.string.spoons);
                        catalogItems.add(new CatalogItem(spoons, 38, R.drawable.ic_spoon));
                        break;
                    case "PERSONAL_CARE":
                        String cosmetics = this.getString(R.string.cosmetics);
                        catalogItems.add(new CatalogItem(cosmetics, 9, R.drawable.ic_cosmetics));
                        String personal = this.getString(R.string.personal_hygiene);
                        catalogItems.add(new CatalogItem(personal, 21, R.drawable.ic_personal_hygiene));
                        String pharmacy = this.getString(R.string.pharmacy);
                        catalogItems.add(new CatalogItem(pharmacy, 23, R.drawable.ic_pharmacy));
                        String baby = this.getString(R.string.baby_products);
                        catalogItems.add(new CatalogItem(baby, 1, R.drawable.ic_baby));
                        String women = this.getString(R.string.women_care);
                        catalogItems.add(new CatalogItem(women, 45, R.drawable.ic_women_care));
                        String oral = this.getString(R.string.oral_hygiene);
                        catalogItems.add(new CatalogItem(oral, 46, R.drawable.ic_oral_hygiene));
                        String daily = this.getString(R.string.daily_care);
                        catalogItems.add(new CatalogItem(daily, 47, R.drawable.ic_daily_care));
                        String men = this.getString(R.string.men_care);
                        catalogItems.add(new CatalogItem(men, 48, R.drawable.ic_men_care));
                        String hair = this.getString(R.string.hair_Care);
                        catalogItems.add(new CatalogItem(hair, 49, R.drawable.ic_hair_care));
                        String foot = this.getString(R.string.hands_and_feet);
                        catalogItems.add(new CatalogItem(foot, 50, R.drawable.ic_hands_and_feet));
                        String body = this.getString(R.string.body);
                        catalogItems.add(new CatalogItem(body, 51, R.drawable.ic_body));
                        String eye = this.getString(R.string.eye_care);
                        catalogItems.add(new CatalogItem(eye, 52, R.drawable.ic_eye_care));
                        String gym = this.getString(R.string.gym);
                        catalogItems.add(new CatalogItem(gym, 53, R.drawable.ic_gym));
                        break;
                    case "TRAVEL_ESSENTIALS":
                        String pocketEssentials = this.getString(R.string.pocket);
                        catalogItems.add(new CatalogItem(pocketEssentials, 55, R.drawable.ic_pocket));
                        break;
                    case "HOUSEHOLD":
                        String carCare = this.getString(R.string.car_care_products);
                        catalogItems.add(new CatalogItem(carCare, 6, R.drawable.ic_car_care));
                        String daily_needs = this.getString(R.string.daily_needs);
                        catalogItems.add(new CatalogItem(daily_needs, 30, R.drawable.ic_daily_needs));
                        String clothes = this.getString(R.string.clothes);
                        catalogItems.add(new CatalogItem(clothes, 7, R.drawable.ic_clothes));
                        String electrical = this.getString(R.string.electrical_products);
                        catalogItems.add(new CatalogItem(electrical, 12, R.drawable.ic_electrical_products));
                        String officeSupplies = this.getString(R.string.office_supplies);
                        catalogItems.add(new CatalogItem(officeSupplies, 20, R.drawable.ic_office_supplies));
                        String houseClean = this.getString(R.string.house_cleaning_products);
                        catalogItems.add(new CatalogItem(houseClean, 18, R.drawable.ic_house_cleaning));
                        String decor = this.getString(R.string.decor);
                        catalogItems.add(new CatalogItem(decor, 39, R.drawable.ic_decor));
                        String bedding = this.getString(R.string.bedding);
                        catalogItems.add(new CatalogItem(bedding, 40, R.drawable.ic_bedding));
                        String curtain = this.getString(R.string.curtains);
                        catalogItems.add(new CatalogItem(curtain, 41, R.drawable.ic_curtains));
                        String bathLine = this.getString(R.string.bath_linen);
                        catalogItems.add(new CatalogItem(bathLine, 42, R.drawable.ic_bath_linen));
                        String bathAccessories = this.getString(R.string.bath_accessories);
                        catalogItems.add(new CatalogItem(bathAccessories, 43, R.drawable.ic_bath_accessories));
                        String matsAndRugs = this.getString(R.string.mats_n_rugs);
                        catalogItems.add(new CatalogItem(matsAndRugs, 44, R.drawable.ic_mats_and_rugs));
                        String pet = this.getString(R.string.pet_supplies);
                        catalogItems.add(new CatalogItem(pet, 22, R.drawable.ic_pet_supplies));
                        break;
                    // This is the last case and has no break, so a case added after it would need
                    // one, or EATABLES would fall through into it.
                    case "EATABLES":
                        String alcohol = this.getString(R.string.alcoholic_drinks);
                        catalogItems.add(new CatalogItem(alcohol, 2, R.drawable.ic_alcohol_drinks));
                        String bakery = this.getString(R.string.bakery);
                        catalogItems.add(new CatalogItem(bakery, 3, R.drawable.ic_bakery));
                        String beverages = this.getString(R.string.beverages);
                        catalogItems.add(new CatalogItem(beverages, 4, R.drawable.ic_beverages));
                        String canned = this.getString(R.string.canned_foods);
                        catalogItems.add(new CatalogItem(canned, 5, R.drawable.ic_canned_food));
                        String tea = this.getString(R.string.tea_n_coffee);
                        catalogItems.add(new CatalogItem(tea, 8, R.drawable.ic_tea_coffee));
                        String dairy = this.getString(R.string.dairy_products);
                        catalogItems.add(new CatalogItem(dairy, 10, R.drawable.ic_dairy));
                        String diet = this.getString(R.string.diet_foods);
                        catalogItems.add(new CatalogItem(diet, 11, R.drawable.ic_diet_food));
                        String sea = this.getString(R.string.fish_and_seafood);
                        catalogItems.add(new CatalogItem(sea, 13, R.drawable.ic_seafood));
                        String frozen = this.getString(R.string.frozen_foods);
                        catalogItems.add(new CatalogItem(frozen, 14, R.drawable.ic_frozen));
                        String grains = this.getString(R.string.grains_n_pasta);
                        catalogItems.add(new CatalogItem(grains, 15, R.drawable.ic_grains_pasta));
                        String meat = this.getString(R.string.meat_and_poultry);
                        catalogItems.add(new CatalogItem(meat, 19, R.drawable.ic_meat_poultry));
                        String preserve = this.getString(R.string.preserves);
                        catalogItems.add(new CatalogItem(preserve, 24, R.drawable.ic_preserves));
                        String ready = this.getString(R.string.ready_meals);
                        catalogItems.add(new CatalogItem(ready, 25, R.drawable.ic_ready_meals));
                        String snacks = this.getString(R.string.snacks);
                        catalogItems.add(new CatalogItem(snacks, 26, R.drawable.ic_snacks));
                        String spices = this.getString(R.string.spices_n_condiments);
                        catalogItems.add(new CatalogItem(spices, 27, R.drawable.ic_spices));
                        String produce = this.getString(R.string.produce);
                        catalogItems.add(new CatalogItem(produce, 28, R.drawable.ic_produce));
                }

                // The adapter is created even for an empty list, so whenever this branch runs,
                // onDestroy later finds a non-null adapter.
                this.adapter = new CatalogAdapter(ac.h_2.p(catalogItems));
                ((RecyclerView) this.findViewById(R.id.rv_catalog)).setAdapter(this.adapter);
                (
                        (RecyclerView) this.findViewById(R.id.rv_catalog)).setHasFixedSize(true);
                ((RecyclerView) this.findViewById(R.id.rv_catalog)).g(new m_2(this, 0));
                ((RecyclerView) this.findViewById(R.id.rv_catalog)).g(new m_2(this, 1));
                // Two spans per row; the CatalogSpanSizeLookup receives this activity and is set
                // on the manager before the manager is attached to the RecyclerView.
                GridLayoutManager layoutManager =
                        new GridLayoutManager(this, 2);
                layoutManager.K =
                        new CatalogSpanSizeLookup(this);
                ((RecyclerView) this.findViewById(R.id.rv_catalog)).setLayoutManager(layoutManager);
                // Setting the listener routes taps in the adapter to onCatalogSelected, through
                // the OnCatalogSelectedListener interface this class implements.
                if (adapter != null) {
                    adapter.listener = this;
                }
                // Production builds skip this step; other builds call k_2.a with an
                // ActivityCallback bound to this activity.
                if (UtilsKt.isProduction()) {
                    //do nothing
                } else {
                    k_2.a(CatalogActivity.this,
                            new ActivityCallback(CatalogActivity.this));
                }
            }

            // When the "category" extra exists but holds null, the list block above is skipped and
            // this call throws NullPointerException, so onCreate does not reach the title or
            // action bar code.
            Objects.requireNonNull(category);
            final Resources resources = this.getResources();
            // The title starts from UtilsKt.getCategoryLabel for the raw category string and this
            // activity's resources, then passes through pc.d_2.K with "_" and " " before it is
            // shown.
            final String title =
                    pc.d_2.K(UtilsKt.getCategoryLabel(category, resources), "_", " ", false, 4);
            f.a_2 supportActionBar = this.D();
            // With no action bar the title step is skipped without error.
            if (supportActionBar != null) {
                ((v_2) supportActionBar).e_4.setTitle(String.valueOf(title));
            }
        }

        final f.a_2 actionBar = this.D();
        // Runs whether or not the "category" extra was present, so this action bar setup does not
        // depend on the list being built.
        if (actionBar != null) {
            actionBar.c(true);
        }
    }

    @Override
    public void onDestroy() {
        // Production builds go straight to super.onDestroy. In other builds, a() is called on
        // every adapter item that is a d5.b_2 before the superclass teardown, and all other items
        // are skipped.
        if (UtilsKt.isProduction()) {
            //do nothing
        } else {
            Essentials appUtils = UtilsKt.essentials;
            // adapter is null when onCreate had no usable "category" extra, and catalogs may also
            // be null; in either case the walk is skipped.
            if (this.adapter != null) {
                Iterable catalogItems = this.adapter.catalogs;
                if (catalogItems != null) {
                    Iterator iterator = catalogItems.iterator();

                    while (iterator.hasNext()) {
                        Object catalogItem = iterator.next();
                        if (catalogItem instanceof d5.b_2) {
                            ((d5.b_2) catalogItem).a();
                        }
                    }
                }
            }
        }

        super.onDestroy();
    }
}
