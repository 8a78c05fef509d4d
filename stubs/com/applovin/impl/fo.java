// Stand-in for the AppLovin SDK (not available here): obfuscated bundle readers used only from SDK code paths; read nothing.

package com.applovin.impl;

import android.os.Bundle;

public final class fo {
    public static final class b_2 {
        public static o2_2 b(Bundle bundle) {
            return null;
        }
    }

    public static final class d_2 {
        public static o2_2 b(Bundle bundle) {
            return null;
        }
    }
}
