// Stand-in for Firebase (not available here): a credential to sign in with.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
