// Stand-in for Realtime Database's GenericTypeIndicator under its renamed name: subclasses carry the type argument.
package app.navigation;

public abstract class i_2<T> {
}
