/*
 * Routes a click to one of three MainActivity actions, picked by the variant given at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.evteza.activity.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int variant;

    public MainActivityClickListener(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 opens the pro app, 1 shows the add-item views, and any other value, e.g. 2,
        // starts the image picker.
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.openProApp();
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.setAddItemViewsVisible(true);
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.startImagePicker();
                return;
        }
    }
}
