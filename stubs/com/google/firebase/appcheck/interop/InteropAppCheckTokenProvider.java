// Stand-in for Firebase (not available here): the App Check provider other Firebase parts use.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
}
