// Stand-in for a Mobile Ads SDK internal type.
package content;

public class ContentBundle {
}
