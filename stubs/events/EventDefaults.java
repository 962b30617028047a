// Stand-in for a shared default value MiscHelper starts from (plain shell).
package events;

public final class EventDefaults {
    public static final Object EMPTY = new Object();
}
