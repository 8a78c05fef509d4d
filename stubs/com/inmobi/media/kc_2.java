// Stand-in for the InMobi ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.inmobi.media;

public class kc_2 {
}
