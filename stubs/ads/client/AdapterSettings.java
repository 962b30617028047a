// Stand-in for Mobile Ads' mediation settings of one network: its adapter configs.
package ads.client;

import java.util.ArrayList;
import java.util.List;

public class AdapterSettings {
    public List<AdapterConfig> adapters = new ArrayList<>();
}
