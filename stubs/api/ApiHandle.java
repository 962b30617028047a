// Stand-in for Play Services' Api (plain shell).
package api;

public class ApiHandle<O> {
}
