// Stand-in for firebase-components' ComponentFactory under the renamed name f_2.
package m8;

public interface f_2 {
    Object a(d_2 container);
}
