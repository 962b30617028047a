// Stand-in for Realtime Database's IndexedNode: wraps the node a snapshot reads.
package o9;

public class i_2 {
    public final Node r;

    public i_2(Node r) {
        this.r = r;
    }
}
