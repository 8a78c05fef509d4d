// Stand-in for Firebase (not available here): a realtime database error; b is its message.
package com.google.firebase.database;

public class DatabaseError {
    public final int a;
    public final String b;

    public DatabaseError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
