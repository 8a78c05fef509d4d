// Stand-in for the Adjust attribution SDK (not available here): attribution result type handed to attribution listeners.

package com.adjust.sdk;

public class AdjustAttribution {
}
