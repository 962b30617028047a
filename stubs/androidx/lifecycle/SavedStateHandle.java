// Stand-in for AndroidX SavedStateHandle: the saved values handed to a view model.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class SavedStateHandle {
    public final Map<String, Object> values = new HashMap<>();
}
