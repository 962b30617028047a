// Stand-in for Mobile Ads' mediation adapter config: class names and init data.
package ads.client;

import java.util.ArrayList;
import java.util.List;

public class AdapterConfig {
    public List<String> adapterClassNames = new ArrayList<>();
    public String initData;
}
