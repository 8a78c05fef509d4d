// Stand-in for the RenlaRix ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.renlarix.sdk;

public interface SdkInitListener {
}
