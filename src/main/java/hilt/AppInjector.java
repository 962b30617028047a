/*
 * Lets the application component inject its members into the ListNowApp instance.
 */
package hilt;

import com.evteza.ListNowApp;

public interface AppInjector {
    void inject(ListNowApp listNowApp);
}
