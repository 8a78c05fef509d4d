// Stand-in for Firebase (not available here): the auth provider other Firebase parts use.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
}
