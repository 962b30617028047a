// Stand-in for Hilt's ActivityRetainedLifecycle.
package lifecycle;

public interface RetainedLifecycle {
}
