// Stand-in for AppCompat's ActionBar under its obfuscated name: c(boolean) = setDisplayHomeAsUpEnabled.
package f;

public abstract class a_2 {
    public abstract void c(boolean showHomeAsUp);
}
