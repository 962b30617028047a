// Stand-in for a Mobile Ads SDK flag under the name the attestation and background tasks use: a flag key with its default.
package ads.client;

public class Setting<T> extends SettingKey<T> {
    public Setting(T defaultValue) {
        super(defaultValue);
    }

    public T getValue() {
        return defaultValue;
    }
}
