// Stand-in for the SQLite database handle of the Firebase data transport's event store.
package db;

public interface SqlDatabase {

    void execSql(String sql);
}
