// Stand-in for a Mobile Ads task runner type (only named as a provider's type).
package tasks;

public class TaskRunner {
}
