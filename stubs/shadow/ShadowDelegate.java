// Stand-in for Material's ShadowViewDelegate: only its type is used.
package shadow;

public interface ShadowDelegate {
}
