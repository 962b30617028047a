// Stand-in for a Play Core state object in its Dagger graph (plain shell).
package core;

public class ServiceState {
}
