// Stand-in for the IAB Open Measurement SDK bundled with Amazon APS (not available here): type named by SDK code paths; carries no behaviour.

package com.iab.omid.library.amazon.adsession;

public enum FriendlyObstructionPurpose {
}
