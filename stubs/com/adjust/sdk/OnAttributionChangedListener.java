// Stand-in for the Adjust attribution SDK (not available here): listener for attribution changes.

package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
