// Stand-in for a Play Core backend chosen in its Dagger graph (plain shell).
package core;

public interface UpdateBackend {
}
