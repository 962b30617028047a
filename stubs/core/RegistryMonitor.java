// Stand-in for a Play Core object built on the registry (plain shell).
package core;

public class RegistryMonitor {
    public final ServiceRegistry registry;

    public RegistryMonitor(ServiceRegistry registry) {
        this.registry = registry;
    }
}
