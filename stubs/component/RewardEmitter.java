// Stand-in for a Mobile Ads SDK event emitter over a listener set.
package component;

public class RewardEmitter {
}
