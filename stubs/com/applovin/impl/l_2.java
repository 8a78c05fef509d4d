// Stand-in for the AppLovin SDK (not available here): obfuscated extractor list used only from SDK code paths; lists none.

package com.applovin.impl;

public final class l_2 {
    public static k8_2[] c() {
        return new k8_2[0];
    }
}
