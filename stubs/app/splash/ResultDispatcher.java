// Stand-in for a library's result dispatcher under the renamed name app.splash.ResultDispatcher: hands a named result list to its callback (a plain shell).
package app.splash;

import java.util.List;

public class ResultDispatcher {
    public Callback callback;

    public interface Callback {
        void deliver(String name, List<?> results);
    }
}
