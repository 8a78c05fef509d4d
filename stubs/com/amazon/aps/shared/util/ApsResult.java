// Stand-in for the Amazon Publisher Services (APS/DTB) ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.amazon.aps.shared.util;

public class ApsResult {
}
