// Stand-in for a Mobile Ads flag: its default value.
package ads.client;

public class SettingKey<T> {
    public final T defaultValue;

    public SettingKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
