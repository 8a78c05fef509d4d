// Stand-in for the Facebook SDK (not available here): the app settings fetched from Facebook.
// None are fetched here.
package com.facebook.internal;

public class FetchedAppSettings {
    FetchedAppSettings() {
    }
}
