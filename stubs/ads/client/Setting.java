// Stand-in for a Mobile Ads SDK flag: a named value with a default.
package ads.client;

public class Setting<T> {
    public final T defaultValue;

    public Setting(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T getValue() {
        return defaultValue;
    }
}
