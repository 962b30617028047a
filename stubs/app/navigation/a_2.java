// Stand-in for Realtime Database's DatabaseError under its renamed name: b is the message.
package app.navigation;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
