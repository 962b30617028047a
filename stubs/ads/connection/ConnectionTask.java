// Stand-in for a Mobile Ads connection step run on the client's executor (plain shell).
package ads.connection;

public class ConnectionTask implements Runnable {
    public final RemoteServiceClient client;
    public final int step;

    public ConnectionTask(RemoteServiceClient client, int step) {
        this.client = client;
        this.step = step;
    }

    @Override
    public void run() {
    }
}
