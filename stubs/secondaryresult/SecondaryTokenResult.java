// Stand-in for App Check's token result (plain shell).
package secondaryresult;

public class SecondaryTokenResult {
}
