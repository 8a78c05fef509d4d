// Stand-in for the InMobi ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
