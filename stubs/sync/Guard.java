// Stand-in for the Datatransport SynchronizationGuard under the renamed name sync.Guard (collect() runs the critical section).
package sync;

public interface Guard {
    interface CriticalSection<T> {
        T collect();
    }
}
