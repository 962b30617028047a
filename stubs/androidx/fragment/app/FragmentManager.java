// Stand-in for AndroidX FragmentManager: attaches the fragments shown through it to its host.
package androidx.fragment.app;

public class FragmentManager {
    public final FragmentHostCallback host;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    void add(Fragment fragment) {
        fragment.mHost = host;
    }
}
