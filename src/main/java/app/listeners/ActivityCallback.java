/*
 * Routes an ads initialization callback to the loadAds method of whichever of three activities the
 * callback was built for. Each constructor stores its activity in target and records a kind of 0,
 * 1 or 2, and onInitialized switches on that kind to cast target back to its real type.
 */
package app.listeners;

import com.evteza.activity.CatalogActivity;
import com.evteza.activity.MainActivity;
import com.evteza.activity.SelectGroceryActivity;

import ads.init.InitListener;
import ads.init.InitStatus;
import checks.NullChecks;

public final class ActivityCallback implements InitListener {
    /**
     * Set only by the constructors. It must match the runtime type of target, or the cast in
     * onInitialized throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onInitialized(InitStatus initializationStatus) {
        switch (kind) {
            case 0: {
                CatalogActivity catalogActivity = (CatalogActivity) this.target;
                NullChecks.checkParam(catalogActivity, "this$0");
                catalogActivity.loadAds();
                return;
            }

            case 1: {
                MainActivity mainActivity = (MainActivity) this.target;
                NullChecks.checkParam(mainActivity, "this$0");
                mainActivity.loadAds();
                return;
            }

            // Kind 2 lands here, and so would any other value, so every kind other than 0 and 1 is
            // treated as a SelectGroceryActivity.
            default:
                SelectGroceryActivity selectGroceryActivity;
                selectGroceryActivity = (SelectGroceryActivity) this.target;
                NullChecks.checkParam(selectGroceryActivity, "this$0");
                selectGroceryActivity.loadAds();
                return;
        }
    }

    public ActivityCallback(CatalogActivity catalogActivity) {
        this.kind = 0;
        this.target = catalogActivity;
    }

    public ActivityCallback(MainActivity mainActivity) {
        this.kind = 1;
        this.target = mainActivity;
    }

    public ActivityCallback(SelectGroceryActivity selectGroceryActivity) {
        this.kind = 2;
        this.target = selectGroceryActivity;
    }
}
