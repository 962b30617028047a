// Stand-in for Glide's Options (plain shell).
package options;

public class LoadOptions {
}
