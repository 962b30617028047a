// Stand-in for a Mobile Ads SDK Dagger module.
package component;

public class RequestModule {
    public Object requestInfo;
    public Object requestKey;
    public Object requestParams;

    public RequestOptions requestOptions(Object... args) { return null; }
}
