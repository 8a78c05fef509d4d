// Stand-in for the AppsFlyer attribution SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.appsflyer.internal;

public class AFd1pSDK {
}
