// Stand-in for a Mobile Ads SDK internal type.
package rendering;

public class Renderer {
}
