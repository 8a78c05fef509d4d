// Stand-in for the Sentry crash-reporting SDK (not available here): request record read only from SDK code paths; holds nothing.

package io.sentry.protocol;

import java.util.Map;

public class l_2 {
    public Map<String, String> h;
}
