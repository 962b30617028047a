// Stand-in for FirebaseApp under the renamed name f_2 (plain shell).
package e8;

public class f_2 {
}
