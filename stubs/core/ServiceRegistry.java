// Stand-in for a Play Core registry in its Dagger graph (plain shell).
package core;

public class ServiceRegistry {
}
