/*
 * Component contract whose single method injects into a SelectGroceryActivity.
 */
package app.listeners;

import com.evteza.activity.SelectGroceryActivity;

public interface SelectGroceryInjector {
    void inject(SelectGroceryActivity activity);
}
