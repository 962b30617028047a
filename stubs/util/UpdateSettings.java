// Stand-in for a Play Core settings object in its Dagger graph (plain shell).
package util;

public class UpdateSettings {
}
