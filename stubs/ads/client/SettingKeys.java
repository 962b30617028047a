// Stand-in for Mobile Ads' flags read by the native renderer and the attestation task.
package ads.client;

public final class SettingKeys {
    public static final SettingKey<String> adChoicesContentDescription = new SettingKey<>("");
    public static final SettingKey<Boolean> fallbackMediaEnabled = new SettingKey<>(false);
    public static final SettingKey<Boolean> customScaleTypeEnabled = new SettingKey<>(false);
    public static final Setting<String> releaseCertificate = new Setting<>("");
    public static final Setting<String> debugCertificate = new Setting<>("");
    public static final Setting<Boolean> tokenFallbackEnabled = new Setting<>(false);
    public static final Setting<Boolean> certificateHashEnabled = new Setting<>(false);
}
