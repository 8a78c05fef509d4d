// Stand-in for Firebase (not available here): supplies tokens to the realtime database.
package com.google.firebase.database.core;

public interface TokenProvider {
    interface GetTokenCompletionListener {
        void onSuccess(String token);
    }
}
