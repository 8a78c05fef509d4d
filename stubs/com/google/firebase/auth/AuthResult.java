// Stand-in for Firebase (not available here): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
