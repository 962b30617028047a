// Stand-in for Firebase Storage's StorageTask: a task whose result is a snapshot.
package storage;

import java.util.HashMap;
import java.util.HashSet;

import tasks.BasicTask;

public class StoreTask<S extends StoreTask.SnapshotBase> extends BasicTask<S> {
    public static final HashMap<Integer, HashSet<Integer>> validStates = new HashMap<>();

    public static class SnapshotBase {
    }
}
