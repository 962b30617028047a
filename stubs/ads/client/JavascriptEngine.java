// Stand-in for Mobile Ads' JavaScript engine: adds a message handler, releases the engine.
package ads.client;

public interface JavascriptEngine {
    void addHandler(String path, Object handler);

    void release();
}
