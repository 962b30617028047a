// Stand-in for a Mobile Ads SDK Dagger component: the bindings the ad components read.
package component;

/**
 * Nothing here assigns these fields, so each stays null until set from outside, whereas a
 * generated Dagger component fills its providers while it is built.
 */
public class RootComponent {
    public ValueSource<FlagStore> assetFlagStoreProvider;
    public ValueSource<clock.Clock> clockProvider;
    public ValueSource<ConfigStore> configStoreProvider;
    public ValueSource<DeviceInfo> deviceInfoProvider;
    public ValueSource<EventLogger> eventLoggerProvider;
    public ValueSource<EventRecorder> eventRecorderProvider;
    public ValueSource<java.util.concurrent.Executor> executorProvider;
    public ValueSource<FlagStore> flagStoreProvider;
    public ValueSource<OverlaySource> overlaySourceProvider;
    public ValueSource<PingStore> pingStoreProvider;
    public ValueSource<java.util.concurrent.ScheduledExecutorService> scheduledExecutorProvider;
    public ValueSource<SdkInfo> sdkInfoProvider;
    public ValueSource<ServiceState> serviceStateProvider;
    public ValueSource<SignalCollector> signalCollectorProvider;
    public ValueSource<tasks.TaskRunner> taskRunnerProvider;
    public ValueSource<UrlPinger> urlPingerProvider;
}
