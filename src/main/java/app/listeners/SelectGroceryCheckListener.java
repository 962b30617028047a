/*
 * Checkbox handler that copies the checked state into SelectGroceryActivity.dialogShown, so the
 * field follows the checkbox on every change.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.evteza.activity.SelectGroceryActivity;

import checks.NullChecks;

public final class SelectGroceryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectGroceryActivity activity;

    public SelectGroceryCheckListener(SelectGroceryActivity selectGroceryActivity) {
        this.activity = selectGroceryActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelectGroceryActivity activity = this.activity;
        NullChecks.checkParam(activity, "this$0");
        // Checking the box sets the field to true, and unchecking sets it back to false.
        activity.dialogShown = isChecked;
    }
}
