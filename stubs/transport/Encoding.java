// Stand-in for Datatransport's Encoding: the name of an event encoding.
package transport;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
