// Stand-in for Hilt's ActivityRetainedLifecycle.
package dagger.hilt.android;

public interface ActivityRetainedLifecycle {
}
