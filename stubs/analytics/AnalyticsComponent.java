// Stand-in for the Firebase Analytics connector component (plain shell).
package analytics;

public interface AnalyticsComponent {
}
