// Stand-in for Mobile Ads' flags read by the native renderer.
package ads.client;

public final class SettingKeys {
    public static final SettingKey<String> adChoicesContentDescription = new SettingKey<>("");
    public static final SettingKey<Boolean> fallbackMediaEnabled = new SettingKey<>(false);
    public static final SettingKey<Boolean> customScaleTypeEnabled = new SettingKey<>(false);
}
