// Stand-in for Play Core's app update options in its Dagger graph (plain shell).
package app.update;

public class UpdateOptions {
}
