// Stand-in for Crashlytics' native component interface (plain shell).
package crashlytics;

public interface NativeComponent {
}
