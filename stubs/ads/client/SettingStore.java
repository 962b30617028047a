// Stand-in for the Mobile Ads SDK flag store: reads a flag's value (the type is not named in the code).
package ads.client;

public class SettingStore {
    public <T> T get(Setting<T> setting) {
        return setting.getValue();
    }
}
