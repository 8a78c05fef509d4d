// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

public class d5_2 {
    public void c(String key, String value) {
    }
}
