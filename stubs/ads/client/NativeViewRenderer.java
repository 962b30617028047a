// Stand-in for Mobile Ads' native view renderer: its ad, config, AdChoices options, images and executor.
package ads.client;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public class NativeViewRenderer {
    public NativeAd ad;
    public Config config;
    public AdChoicesOptions adChoicesOptions;
    public ImageProvider imageProvider;
    public Executor executor;

    public static void applyPlacement(RelativeLayout.LayoutParams params, int corner) {
    }

    public boolean placeMediaView(ViewGroup container, boolean primary) {
        return false;
    }

    public interface Config {
        boolean isPrimaryPlacement();

        boolean isSecondaryPlacement();
    }

    public interface ImageProvider {
        NativeImage mainImage();
    }
}
