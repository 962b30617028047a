// Stand-in for Play Services' IObjectWrapper (plain shell).
package ads.dynamic;

public interface IObjectWrapper {
}
