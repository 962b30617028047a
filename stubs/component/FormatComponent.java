// Stand-in for a Mobile Ads SDK Dagger component: the bindings the ad components read.
package component;

public class FormatComponent {
    public AdListenerEmitter adListenerEmitter() { return null; }
    public AppEventEmitter appEventEmitter() { return null; }
    public BasicAdBundle basicAdBundle() { return null; }
    public EventBridge eventBridge() { return null; }
    public FormatLoader formatLoader() { return null; }
    public FullAdBundle fullAdBundle() { return null; }
    public ImpressionEmitter impressionEmitter() { return null; }
    public LoadEmitter loadEmitter() { return null; }
    public FormatPresenter presenter() { return null; }
    public RewardEmitter rewardEmitter() { return null; }
}
