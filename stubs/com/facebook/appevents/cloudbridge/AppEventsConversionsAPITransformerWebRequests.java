// Stand-in for the Facebook SDK (not available here): forwards app events to the Conversions API.
// Nothing is sent here.
package com.facebook.appevents.cloudbridge;

import com.facebook.GraphRequest;

public final class AppEventsConversionsAPITransformerWebRequests {
    private AppEventsConversionsAPITransformerWebRequests() {
    }

    public static void a(GraphRequest request) {
    }
}
