/*
 * Contract for objects that receive the MainActivity they work with.
 */
package app.listeners;

import com.evteza.activity.MainActivity;

public interface ActivityBinder {
    void bindActivity(MainActivity mainActivity);
}
