// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class DeviceStatus {
    public final Object[] args;

    public DeviceStatus(Object... args) {
        this.args = args;
    }
}
