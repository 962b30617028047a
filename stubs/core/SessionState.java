// Stand-in for a Play Core session state in its Dagger graph (plain shell).
package core;

public class SessionState {
}
