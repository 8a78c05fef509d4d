// Stand-in for the AppLovin SDK (not available here): configuration handed to the initialisation listener; empty.

package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
