// Stand-in for the opaque payload of a Crashlytics settings snapshot under the renamed name l_2 (plain shell).
package l0;

public class l_2 {
}
