// Stand-in for a Mobile Ads task that hands the media container to the renderer (plain shell).
package ads.connection;

import android.view.ViewGroup;

import ads.client.NativeViewRenderer;

public class MediaContainerTask implements Runnable {
    public final NativeViewRenderer renderer;
    public final ViewGroup container;

    public MediaContainerTask(NativeViewRenderer renderer, ViewGroup container) {
        this.renderer = renderer;
        this.container = container;
    }

    @Override
    public void run() {
    }
}
