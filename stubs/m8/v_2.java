// Stand-in for firebase-components' RestrictedComponentContainer under the renamed name v_2 (a gets, b gets a set; plain shell).
package m8;

import java.util.Collections;
import java.util.Set;

public class v_2 implements d_2 {
    public <T> T a(Class<T> type) {
        return null;
    }

    public <T> Set<T> b(Class<T> type) {
        return Collections.emptySet();
    }
}
