// Stand-in for firebase-components LazySet: providers until the values are read.
package components;

import java.util.Set;

public class SetHolder {
    public volatile Set values;
    public final Set providers;

    public SetHolder(Set providers) {
        this.providers = providers;
    }
}
