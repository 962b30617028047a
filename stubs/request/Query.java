// Stand-in for a Mobile Ads SDK internal type.
package request;

public class Query {
    public static class Callback {
    }
}
