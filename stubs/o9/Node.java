// Stand-in for Realtime Database's Node: a plain value (map, list, string, number, boolean).
package o9;

public class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
