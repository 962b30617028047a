// Stand-in for the compiler's StringBuilder helper under the renamed name android.support.v4.media.b_2.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
