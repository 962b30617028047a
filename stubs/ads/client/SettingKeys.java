// Stand-in for the Mobile Ads SDK flag definitions that the attestation task reads.
package ads.client;

public class SettingKeys {
    public static Setting<String> releaseCertificate = new Setting<>("");
    public static Setting<String> debugCertificate = new Setting<>("");
    public static Setting<Boolean> tokenFallbackEnabled = new Setting<>(false);
    public static Setting<Boolean> certificateHashEnabled = new Setting<>(false);
}
