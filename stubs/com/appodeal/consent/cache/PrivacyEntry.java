// Stand-in for the Appodeal ad SDK (not available here): consent entry stored by the consent cache; stores nothing.

package com.appodeal.consent.cache;

public class PrivacyEntry {
    public void save(Object preferences) {
    }

    public void load(Object preferences) {
    }
}
