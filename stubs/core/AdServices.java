// Stand-in for the Mobile Ads SDK's shared services: the clock.
package core;

import clock.Clock;

public class AdServices {
    public static AdServices shared = new AdServices();
    public Clock clock;
}
