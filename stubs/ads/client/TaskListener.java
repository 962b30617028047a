// Stand-in for a Mobile Ads SDK signal-task listener.
package ads.client;

public interface TaskListener {
}
