// Stand-in for the AppLovin SDK (not available here): holder of a callback interface that app classes implement for SDK code.

package com.applovin.impl;

public final class hc_2 {
    public interface a_2 {
        void a(Object value);
    }
}
