// Stand-in for firebase-components Deferred/Provider of a component (plain shell).
package components;

public interface ComponentProvider<T> {
}
