// Stand-in for Mobile Ads' InitializationStatus under the renamed name ads.init.InitStatus.
package ads.init;

public class InitStatus {
}
