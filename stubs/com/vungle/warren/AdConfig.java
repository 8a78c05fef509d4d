// Stand-in for the Vungle ad SDK (not available here): play configuration; carries no settings.

package com.vungle.warren;

public class AdConfig {
    public AdConfig() {
    }
}
