// Stand-in for the Appodeal ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.appodeal.ads.segments;

public class i_2 {
}
