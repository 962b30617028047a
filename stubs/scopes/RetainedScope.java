// Stand-in for Hilt's ActivityRetainedComponent: marks the activity-retained component.
package scopes;

public interface RetainedScope {
}
