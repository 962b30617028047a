// Stand-in for firebase-components' ComponentContainer under the renamed name d_2 (plain shell).
package m8;

public interface d_2 {
}
