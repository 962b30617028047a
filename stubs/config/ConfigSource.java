// Stand-in for a Play Services supplier of a value (Guava-style Supplier).
package config;

public interface ConfigSource {
    Object get();
}
