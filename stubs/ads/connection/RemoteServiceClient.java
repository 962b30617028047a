// Stand-in for a Mobile Ads remote service client: its service, state, executors and failure report.
package ads.connection;

public class RemoteServiceClient {
    public Object service;
    public int state;
    public Executors executors = new Executors();

    public void fail(int code, String message) {
        state = 0;
    }

    public static class Executors {
        public Object scheduledExecutor;
    }
}
