// Stand-in for AndroidX Room AutoMigrationSpec: extra steps of an automatic migration.
package app.migration;

public interface AutoMigrationSpec {
}
