// Stand-in for Realtime Database's DataSnapshot under its renamed name: holds the indexed node s.
package androidx.appcompat.widget;

import o9.Node;
import o9.i_2;

public class a0_2 {
    public final Object s;

    public a0_2(Object value) {
        this.s = new i_2(new Node(value));
    }
}
