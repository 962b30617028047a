// Stand-in for Play Core's IAppUpdateService stub (plain shell).
package internal;

public final class UpdateServiceStub {
    public static final int flag = 0;
}
